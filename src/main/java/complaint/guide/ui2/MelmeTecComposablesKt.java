/*
 * Composes a loading placeholder: a full-width box of height 80 with padding and a modifier
 * effect, emitted inside a restart group. The restart group lets the composer skip the box when
 * nothing requires it, or re-run it later through the scope it registers.
 */
package complaint.guide.ui2;

import composable.LambdaHolder;

import composer.RestartScope;
import androidx.compose.runtime.Composer;

import effects.ModifierEffects;

import app.ui3.BoxAlignment;
import layout.PaddingKt;
import layout.SizeKt;

import androidx.compose.ui.Modifier;

import recompose.RestartBlock;

import complaint.guide.ui.ScreenContentLambda;

public abstract class MelmeTecComposablesKt {
    /**
     * Shared LambdaHolder built once at class load around a ScreenContentLambda, so every use
     * reads the same instance.
     */
    public static final LambdaHolder loadingIndicatorHolder = new LambdaHolder(new ScreenContentLambda(24), false, 882403153);

    public static final void LoadingIndicator(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-297489274);
        // If shouldExecute rejects the call, skipToGroupEnd reuses the slots from last time
        // instead of emitting the box again.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            BoxAlignment.box(ModifierEffects.applyEffect(PaddingKt.paddingSymmetric(PaddingKt.padding(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 80), 0.0f, 12, 0.0f, 0.0f, 13), 16, 0.0f, 2), true, null, 30), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup can return null; only a non-null scope gets a RestartBlock built from
        // the same flags i.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartBlock(i, 25));
        }
    }
}
