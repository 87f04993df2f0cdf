package cz.pridador.base.android.marketing.ui.fragment;

import lambda.ComposableLambda;

public final class ComposableSingletons$WinningAlzaBoxFragmentKt {
    public static final ComposableSingletons$WinningAlzaBoxFragmentKt INSTANCE = new ComposableSingletons$WinningAlzaBoxFragmentKt();
    /**
     * Wraps the shared body once, so every composition reuses the same lambda object; false marks
     * it as not tracked, and the number is its fixed group key.
     */
    public static final ComposableLambda winningAlzaBoxLambda = new ComposableLambda(ComposableSingletons$WinningAlzaBoxFragmentKt$1.INSTANCE, false, 1846074382);
}
