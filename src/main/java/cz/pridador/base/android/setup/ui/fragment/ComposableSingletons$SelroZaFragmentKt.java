package cz.pridador.base.android.setup.ui.fragment;

import h3.ComposableLambda;

import app.carousel.SwitchReducer;

/**
 * Holds one shared composable content lambda, created once at class load.
 */
public final class ComposableSingletons$SelroZaFragmentKt {
    public static final ComposableSingletons$SelroZaFragmentKt INSTANCE = new ComposableSingletons$SelroZaFragmentKt();

    /**
     * Dispatcher index 25 chooses the body; the integer key is fixed and passed along with false.
     */
    public static final ComposableLambda content = new ComposableLambda(new SwitchReducer(25), false, -1503640169);
}
