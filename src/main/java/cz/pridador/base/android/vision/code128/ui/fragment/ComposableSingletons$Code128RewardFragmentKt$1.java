/*
 * Holds the composable body for the Code128 reward screen. Compose calls the Object overload with
 * a boxed composer and change mask. That overload unboxes them and calls the typed invoke, which
 * skips the group when allowed and otherwise draws Code128RewardScreen.
 */
package cz.pridador.base.android.vision.code128.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cz.pridador.base.android.vision.code128.ui.compose.Code128RewardScreenComposeKt;

final class ComposableSingletons$Code128RewardFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$Code128RewardFragmentKt$1 INSTANCE = new ComposableSingletons$Code128RewardFragmentKt$1();

    public ComposableSingletons$Code128RewardFragmentKt$1() {
    }

    /**
     * Bit 1 set with bits 0 and 3 clear is the only case that allows skipping; for example, 10 &
     * 11 == 10 runs the body.
     */
    public final void invoke(Composer composer, int i) {
        // Nothing changed and the composer may skip: jump over this group
        if ((i & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Code128RewardScreenComposeKt.Code128RewardScreen(composer, 0);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Function2 must return an Object, so Unit is returned after the typed call.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
