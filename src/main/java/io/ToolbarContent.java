package io;

/**
 * Wraps a SearchBar call, and the trailing int given to the constructor is ignored.
 */
public final class ToolbarContent implements ke1.f_2 {
    public final boolean closures;
    public final boolean callbacks;
    public final boolean navigation;
    public final ke1.d_2 outputProvider;
    public final ke1.a_2 stateResolver;
    public final ke1.d_2 state;
    public final ke1.a_2 gateBandwidth;
    public final String version;
    public final ke1.d_2 sequence;

    public ToolbarContent(String str, boolean z, boolean z2, boolean z3, ke1.d_2 function1, ke1.a_2 function0, ke1.d_2 function12, ke1.a_2 function02, ke1.d_2 function13, int i) {
        this.version = str;
        this.closures = z;
        this.callbacks = z2;
        this.navigation = z3;
        this.outputProvider = function1;
        this.stateResolver = function0;
        this.state = function12;
        this.gateBandwidth = function02;
        this.sequence = function13;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        z2.l composer = (z2.l) composerObj;
        ((Integer) intObj).intValue();
        // N(1) forces the lowest changed bit, so the inner call recomposes.
        int n = z2.q_2.N(1);
        LocalTitleComposables.SearchBar(this.version, this.closures, this.callbacks, this.navigation, this.outputProvider, this.stateResolver, this.state, this.gateBandwidth, this.sequence, composer, n);
        return ud1.z_2.a;
    }
}
