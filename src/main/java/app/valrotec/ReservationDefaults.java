/*
 * Holds four composable lambda singletons built once during class initialization, each wrapping a
 * dispatcher object chosen by an int case.
 */
package app.valrotec;

import cart.summary.ui.ScreenLambdaDispatcher;

public abstract class ReservationDefaults {
    /**
     * Each call passes a fixed key, false for the tracked flag, and the dispatcher block. lambda1
     * and lambda2 use screen dispatcher cases 28 and 29, while lambda3 and lambda4 use reservation
     * cases 0 and 1.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1235418530, false, new ScreenLambdaDispatcher(28));
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1903040117, false, new ScreenLambdaDispatcher(29));
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1451782279, false, new ReservationLambdaDispatcher(0));
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1687618179, false, new ReservationLambdaDispatcher(1));
}
