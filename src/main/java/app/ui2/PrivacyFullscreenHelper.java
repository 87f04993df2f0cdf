/*
 * Provides a Compose entry point that renders the privacy screen content through
 * PrivacyScreenContent.render, plus a helper that builds an Intent for PrivacyFullscreenActivity.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import cz.pridador.base.android.account.ui.activity.PrivacyFullscreenActivity;

public abstract class PrivacyFullscreenHelper {
    public static final void showPrivacyScreen(final boolean enable, final kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
        composerImpl.startRestartGroup(1818896922);
        // Sets 4 when enable changed and 2 otherwise, and 32 when function2 changed and 16
        // otherwise, then ORs in $changed. With $changed 0 and neither argument changed, the
        // result is 18, which can reach the skip branch below.
        int $dirty = (composerImpl.changed(enable) ? 4 : 2) | $changed | (composerImpl.changedInstance(function2) ? 32 : 16);
        // Skip the content when nothing changed and the composer allows skipping.
        if (($dirty & 19) != 18 || !composerImpl.C()) {
            PrivacyScreenContent.render(enable, function2, composerImpl, $dirty & 126);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null; otherwise an a2.s0_2 holding the same arguments and the
        // original $changed is registered for Compose to rerun this group.
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new a2.s0_2(enable, function2, $changed));
        }
    }

    public static Intent privacyFullscreenIntent(Context context) {
        return new Intent(context, PrivacyFullscreenActivity.class);
    }
}
