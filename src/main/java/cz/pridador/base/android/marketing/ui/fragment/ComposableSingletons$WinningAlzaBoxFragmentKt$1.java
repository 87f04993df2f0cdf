package cz.pridador.base.android.marketing.ui.fragment;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import winningbox.WinningAlzaBoxScreen;

import kotlin.Unit;

/**
 * Singleton composable body that renders the winning box screen with no parameters of its own, so
 * one shared instance serves every caller.
 */
final class ComposableSingletons$WinningAlzaBoxFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$WinningAlzaBoxFragmentKt$1 INSTANCE = new ComposableSingletons$WinningAlzaBoxFragmentKt$1();

    public ComposableSingletons$WinningAlzaBoxFragmentKt$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the content when the composer reports that nothing has changed
        if ((((Number) obj2).intValue() & 3) == 2) {
            // The cast to Composer is needed because only the implementation exposes
            // getSkipping and skipToGroupEnd.
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reached whenever the low two bits of the changed flags are not 2, or the composer is not
        // skipping.
        WinningAlzaBoxScreen.show(composer, 0);
        return Unit.INSTANCE;
    }
}
