/*
 * Two composables that open a restart group, use the changed flags to decide whether to run or
 * skip, and register a restart lambda on the way out, so the runtime can call them again with the
 * same arguments. drawBadge lays out a Badge whose modifier reports size changes to the badge
 * state; drawPlaceholder draws a Spacer of fixed size.
 */
package app.ui.content;

import app.common.util.ErrorHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.flow13.BadgeLayout;
import com.google.android.material.badge.BadgeState;
import layout.SizeKt;
import kotlin.jvm.functions.Function1;
import input.ModifierHelpers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ComposeDrawHelpers {
    public static final float baseSize = 25;
    /**
     * Works out to about 20.71, since 25 * 2 / 2.4142137 = 50 / 2.4142137. It is the placeholder
     * width, with baseSize as the height.
     */
    public static final float scaledSize = baseSize * 2.0f / 2.4142137f;

    public static final void drawBadge(BadgeState badgeState, Modifier modifier, long j, Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(1776202187);
        // 4 or 2 records whether badgeState changed, 32 or 16 does the same for modifier, and 128
        // is always set for the long. For example, with nothing changed and i = 0, the result is 2
        // | 16 | 128 = 146.
        int i2 = (composerImplStartRestartGroup.changed(badgeState) ? 4 : 2) | i
                | (composerImplStartRestartGroup.changed(modifier) ? 32 : 16) | 128;
        // Mask 147 keeps bits 0, 1, 4 and 7. A result of 146 means both objects are unchanged and
        // the body may skip; a changed badgeState gives 148 & 147 = 144, which forces it to run.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composerImplStartRestartGroup.startDefaults();
            // The caller's long survives only when bit 0 of i is set and the composer is not
            // skipping; otherwise it is replaced below.
            if ((i & 1) != 0 && !composerImplStartRestartGroup.getSkipping()) {
                composerImplStartRestartGroup.skipCurrentGroup();
                // -897 is the complement of 896, so it clears bits 7 to 9 and drops the long's
                // flags once defaults are settled.
                i2 &= -897;
            } else {
                i2 &= -897;
                // default value of the long parameter
                j = 9205357640488583168L;
            }
            composerImplStartRestartGroup.endDefaults();
            // Keeps only badgeState's flag bits, where 4 means it changed; the same bits are
            // passed on to Badge.
            int i3 = i2 & 14;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            // The size listener is rebuilt when badgeState changes or on first composition, so it
            // never keeps an older BadgeState.
            if (i3 == 4 || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue = new SwitchFunction(0, badgeState);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Modifier modifier3 = ModifierHelpers.withSizeListener(modifier, false, (Function1) objRememberedValue);
            BadgeLayout.Badge(badgeState, Alignment.Companion.getCenter(), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImplStartRestartGroup, -1653527038, true, new BadgeIconContent(j, modifier3)), composerImplStartRestartGroup, i3 | 432);
        } else {
            composerImplStartRestartGroup.skipCurrentGroup();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda captures j after the defaults step, so any replaced value is what
            // later restarts reuse; branch 0 of ComposeContentLambda3 calls back into this method.
            recomposeScopeEndRestartGroup.updateScope(new ComposeContentLambda3(badgeState, modifier, j, i, 0));
        }
    }

    public static final void drawPlaceholder(Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(694251107);
        // Bit 0 of i2 means the modifier was left out; the flags then get 6 instead of a changed()
        // check.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        }
        if (!composerImplStartRestartGroup.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            composerImplStartRestartGroup.skipCurrentGroup();
            modifier2 = modifier;
        } else {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            // The Spacer is scaledSize wide and baseSize tall, about 20.71 by 25, and it carries a
            // PlaceholderDrawer through addPointerInput.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ErrorHandler.addPointerInput(SizeKt.size(modifier2, scaledSize, baseSize), new PlaceholderDrawer(0)), composerImplStartRestartGroup, 0);
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Restarts with the resolved modifier and the original flags i and i2.
            recomposeScopeEndRestartGroup.updateScope(new PlaceholderRecompose(modifier2, i, i2, 0));
        }
    }
}
