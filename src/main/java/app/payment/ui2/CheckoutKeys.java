package app.payment.ui2;

import h3.g_2;

/**
 * Static keys for the checkout screens, built once when the class loads.
 */
public abstract class CheckoutKeys {
    public static final g_2 confirmationKey;
    public static final g_2 installmentsKey;
    public static final g_2 paymentOptionKey;
    public static final g_2 pickupPlaceKey;
    public static final g_2 productDetailsKey;
    public static final g_2 productOptionsKey;
    public static final g_2 quickOrderKey;

    static {
        ComposableContentLambda composableContentLambda = new ComposableContentLambda(4);
        // Each key pairs a content lambda with false and a fixed int; reordering these lines is
        // harmless, but changing the ints gives a different key.
        productDetailsKey = new g_2(composableContentLambda, false, 75318752);
        productOptionsKey = new g_2(new CaseDispatchFunction(2), false, 1722724000);
        installmentsKey = new g_2(new CaseDispatchFunction(3), false, 95133385);
        pickupPlaceKey = new g_2(new ComposableContentLambda(5), false, 323457470);
        paymentOptionKey = new g_2(new ComposableContentLambda(6), false, -1754336804);
        quickOrderKey = new g_2(new CaseDispatchFunction(4), false, -912331705);
        confirmationKey = new g_2(new CaseDispatchFunction(5), false, 539934153);
    }
}
