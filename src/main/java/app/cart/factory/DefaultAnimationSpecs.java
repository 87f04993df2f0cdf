/*
 * Builds two shared composable lambdas once, when the class is initialised. Each wraps its own
 * PaymentCardStateReducer, one made with 5 and one with 6, and both are created with tracking off.
 */
package app.cart.factory;

import app.flow.operators.PaymentCardStateReducer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultAnimationSpecs {
    public static final ComposableLambda fastSpec;
    public static final ComposableLambda slowSpec;

    static {
        PaymentCardStateReducer paymentCardStateReducer = new PaymentCardStateReducer(5);
        // The first argument is the fixed group key of this lambda, and false turns tracking off.
        fastSpec = ComposableLambdaKt.composableLambdaInstance(510168385, false, paymentCardStateReducer);
        PaymentCardStateReducer paymentCardStateReducer2 = new PaymentCardStateReducer(6);
        slowSpec = ComposableLambdaKt.composableLambdaInstance(-1988858119, false, paymentCardStateReducer2);
    }
}
