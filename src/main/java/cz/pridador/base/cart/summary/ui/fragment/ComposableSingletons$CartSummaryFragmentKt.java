/*
 * Holds one ComposableLambda, built once in the static initializer by wrapping a
 * CaseDispatchFunction created with 17.
 */
package cz.pridador.base.cart.summary.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$CartSummaryFragmentKt {
    public static final ComposableSingletons$CartSummaryFragmentKt INSTANCE = new ComposableSingletons$CartSummaryFragmentKt();
    public static final ComposableLambda lambda;

    static {
        CaseDispatchFunction function = new CaseDispatchFunction(17);
        // composableLambdaInstance takes the integer as the lambda's key and false as its tracked
        // flag.
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(976307489, false, function);
    }
}
