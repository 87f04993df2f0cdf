package io;

import java.util.List;

/**
 * Forwards stored arguments to productList when invoked.
 */
public final class ProductListContent implements ke1.f_2 {
    public final boolean allowFree;
    public final n3.r_2 attempt;
    public final List emitter;
    public final int backpressure;
    public final int prefetch;
    public final ke1.d_2 sequence;
    public final ke1.d_2 callbacks;
    public final int persist;
    public final ke1.d_2 output;
    public final ke1.d_2 state;
    public final String handler;
    public final float rollback;
    public final ke1.d_2 cancellation;
    public final float teardown;

    public ProductListContent(n3.r_2 modifier, float f, float f2, List list, int i, ke1.d_2 function1, ke1.d_2 function12, ke1.d_2 function13, ke1.d_2 function14, ke1.d_2 function15, boolean z, String str, int i2, int i3) {
        this.attempt = modifier;
        this.rollback = f;
        this.teardown = f2;
        this.emitter = list;
        this.prefetch = i;
        this.callbacks = function1;
        this.sequence = function12;
        this.state = function13;
        this.output = function14;
        this.cancellation = function15;
        this.allowFree = z;
        this.handler = str;
        this.persist = i2;
        this.backpressure = i3;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        z2.l composer = (z2.l) composerObj;
        ((Integer) intObj).intValue();
        // persist | 1 sets the lowest changed bit. For example, persist 4 becomes N(5).
        int n = z2.q_2.N(this.persist | 1);
        // backpressure goes in last, as the default-parameter mask.
        ProductComposablesKt.productList(this.attempt, this.rollback, this.teardown, this.emitter, this.prefetch, this.callbacks, this.sequence, this.state, this.output, this.cancellation, this.allowFree, this.handler, composer, n, this.backpressure);
        return ud1.z_2.a;
    }
}
