package app.cart.factory;

import app.flow.operators.PaymentCardStateReducer;

import app.ui8.g_2;

public abstract class DefaultAnimationSpecs {
    public static final g_2 fastSpec;
    public static final g_2 slowSpec;

    static {
        // Both specs are built once at class load and shared; they differ in the reducer argument.
        PaymentCardStateReducer paymentCardStateReducer = new PaymentCardStateReducer(5);
        fastSpec = new g_2(paymentCardStateReducer, false, 510168385);
        PaymentCardStateReducer paymentCardStateReducer2 = new PaymentCardStateReducer(6);
        slowSpec = new g_2(paymentCardStateReducer2, false, -1988858119);
    }
}
