/*
 * Holds seven composable lambda singletons, created once in the static initializer. Each one wraps
 * a content function, either a ComposableContentLambda or a CaseDispatchFunction picked by a case
 * number, under a fixed integer key. Screens can share these instances instead of building new
 * lambdas on each composition.
 */
package app.payment.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CheckoutKeys {
    public static final ComposableLambda confirmationKey;
    public static final ComposableLambda installmentsKey;
    public static final ComposableLambda paymentOptionKey;
    public static final ComposableLambda pickupPlaceKey;
    public static final ComposableLambda productDetailsKey;
    public static final ComposableLambda productOptionsKey;
    public static final ComposableLambda quickOrderKey;

    static {
        // The product details content is built into a local first; the other six are created
        // inline in the call.
        ComposableContentLambda composableContentLambda = new ComposableContentLambda(4);
        // composableLambdaInstance takes the key, a false tracked flag and the content; each field
        // gets its own distinct key.
        productDetailsKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(75318752, false, composableContentLambda);
        productOptionsKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1722724000, false, new CaseDispatchFunction(2));
        installmentsKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(95133385, false, new CaseDispatchFunction(3));
        pickupPlaceKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(323457470, false, new ComposableContentLambda(5));
        paymentOptionKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1754336804, false, new ComposableContentLambda(6));
        quickOrderKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-912331705, false, new CaseDispatchFunction(4));
        confirmationKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(539934153, false, new CaseDispatchFunction(5));
    }
}
