/*
 * Keeps one Compose lambda in a static field, built once when the class initializes and then
 * shared by every reader.
 */
package cz.pridador.base.android.payment.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.obroren.DispatchingLambda;

public final class ComposableSingletons$InstallmentCalculatorFragmentKt {
    public static final ComposableSingletons$InstallmentCalculatorFragmentKt INSTANCE = new ComposableSingletons$InstallmentCalculatorFragmentKt();

    /**
     * The body is a DispatchingLambda created with 17, registered under a fixed key and with false
     * as the tracked flag.
     */
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1376977646, false, new DispatchingLambda(17));
}
