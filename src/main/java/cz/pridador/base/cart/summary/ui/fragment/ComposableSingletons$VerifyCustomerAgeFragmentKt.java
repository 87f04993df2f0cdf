/*
 * Holds one ComposableLambda, built once in the static initializer by wrapping a
 * CaseDispatchFunction created with 19.
 */
package cz.pridador.base.cart.summary.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.payment.ui2.CaseDispatchFunction;

public final class ComposableSingletons$VerifyCustomerAgeFragmentKt {
    public static final ComposableSingletons$VerifyCustomerAgeFragmentKt INSTANCE = new ComposableSingletons$VerifyCustomerAgeFragmentKt();
    public static final ComposableLambda lambda;

    static {
        CaseDispatchFunction function = new CaseDispatchFunction(19);
        // composableLambdaInstance takes the integer as the lambda's key and false as its tracked
        // flag, once per class load.
        lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1212810721, false, function);
    }
}
