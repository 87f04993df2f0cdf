package app.valrotec;

import cart.summary.ui.ScreenLambdaDispatcher;

public abstract class ReservationDefaults {
    /**
     * Each entry wraps a dispatcher chosen by its index; the number is passed as-is and the flag
     * is always false here.
     */
    public static final h3.g_2 lambda1 = new h3.g_2(new ScreenLambdaDispatcher(28), false, 1235418530);
    public static final h3.g_2 lambda2 = new h3.g_2(new ScreenLambdaDispatcher(29), false, -1903040117);
    public static final h3.g_2 lambda3 = new h3.g_2(new ReservationLambdaDispatcher(0), false, 1451782279);
    public static final h3.g_2 lambda4 = new h3.g_2(new ReservationLambdaDispatcher(1), false, 1687618179);
}
