/*
 * Holds one composable lambda in a static final field, created once at class load.
 */
package cz.pridador.base.android.buyback.ui.fragment;

import app.ui.compose4.ComposeLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletons$BuybackDetailFragmentKt {
    public static final ComposableSingletons$BuybackDetailFragmentKt INSTANCE = new ComposableSingletons$BuybackDetailFragmentKt();
    /**
     * ComposeLambda(27) supplies the body, while the neighbouring intro and list files use 28 and
     * 29.
     */
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(682447987, false, new ComposeLambda(27));
}
