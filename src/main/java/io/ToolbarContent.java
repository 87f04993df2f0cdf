/*
 * Compose callback that draws LocalTitleComposables.SearchBar with nine captured values. They are
 * passed in the same order the constructor received them: the String, then the three flags, then
 * the five callbacks.
 */
package io;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final boolean closures;
    public final boolean callbacks;
    public final boolean navigation;
    public final kotlin.jvm.functions.Function1 outputProvider;
    public final kotlin.jvm.functions.Function0 stateResolver;
    public final kotlin.jvm.functions.Function1 state;
    public final kotlin.jvm.functions.Function0 gateBandwidth;
    public final String version;
    public final kotlin.jvm.functions.Function1 sequence;

    /**
     * str goes to version and the three booleans to closures, callbacks and navigation. Then
     * function1, function0, function12, function02 and function13 follow in that order.
     */
    public ToolbarContent(String str, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 function13, int i) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) intObj).intValue();
        // The changed mask comes from the constant 1 through updateChangedFlags, not from the
        // incoming int, which is unboxed and ignored.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LocalTitleComposables.SearchBar(this.version, this.closures, this.callbacks, this.navigation, this.outputProvider, this.stateResolver, this.state, this.gateBandwidth, this.sequence, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
