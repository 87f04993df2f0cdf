package cz.pridador.base.android.payment.ui.fragment;

import h3.ComposableLambda;

import app.obroren.DispatchingLambda;

/**
 * Holds one shared composable content lambda, created once when the class is loaded.
 */
public final class ComposableSingletons$InstallmentCalculatorFragmentKt {
    public static final ComposableSingletons$InstallmentCalculatorFragmentKt INSTANCE = new ComposableSingletons$InstallmentCalculatorFragmentKt();

    /**
     * Passes false as the second argument and a fixed integer key; the dispatcher index 17 chooses
     * the body.
     */
    public static final ComposableLambda content = new ComposableLambda(new DispatchingLambda(17), false, -1376977646);
}
