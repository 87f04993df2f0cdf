/*
 * Compose callback that calls ProductComposablesKt.productList with fourteen stored arguments,
 * deriving its changed mask from persist.
 */
package io;

import java.util.List;

public final class ProductListContent implements kotlin.jvm.functions.Function2 {
    public final boolean allowFree;
    public final androidx.compose.ui.Modifier attempt;
    public final List emitter;
    public final int backpressure;
    public final int prefetch;
    public final kotlin.jvm.functions.Function1 sequence;
    public final kotlin.jvm.functions.Function1 callbacks;
    public final int persist;
    public final kotlin.jvm.functions.Function1 output;
    public final kotlin.jvm.functions.Function1 state;
    public final String handler;
    public final float rollback;
    public final kotlin.jvm.functions.Function1 cancellation;
    public final float teardown;

    /**
     * The constructor's order, not the field names, defines meaning. The modifier, two floats,
     * list, int, five callbacks, flag and string reach the callee in this same order, with
     * callbacks taking function1 and sequence taking function12.
     */
    public ProductListContent(androidx.compose.ui.Modifier modifier, float f, float f2, List list, int i, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15, boolean z, String str, int i2, int i3) {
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
        // i2 becomes persist, which is used for the changed mask, and i3 becomes backpressure,
        // which is passed as the callee's final argument.
        this.persist = i2;
        this.backpressure = i3;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) intObj).intValue();
        // With persist 12, the value given to updateChangedFlags is 12 | 1 = 13, because bit 0 is
        // set whatever persist holds.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.persist | 1);
        ProductComposablesKt.productList(this.attempt, this.rollback, this.teardown, this.emitter, this.prefetch, this.callbacks, this.sequence, this.state, this.output, this.cancellation, this.allowFree, this.handler, composer, n, this.backpressure);
        return kotlin.Unit.INSTANCE;
    }
}
