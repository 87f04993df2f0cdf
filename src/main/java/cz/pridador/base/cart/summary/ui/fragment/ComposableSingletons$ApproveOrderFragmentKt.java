/*
 * Holds one ComposableLambda, built once in the static initializer by wrapping a
 * CaseDispatchFunction created with 16.
 */
package cz.pridador.base.cart.summary.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$ApproveOrderFragmentKt {
    public static final ComposableSingletons$ApproveOrderFragmentKt INSTANCE = new ComposableSingletons$ApproveOrderFragmentKt();
    public static final ComposableLambda lambda;

    static {
        CaseDispatchFunction function = new CaseDispatchFunction(16);
        // composableLambdaInstance takes the integer as the lambda's key and false as its tracked
        // flag.
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1914718979, false, function);
    }
}
