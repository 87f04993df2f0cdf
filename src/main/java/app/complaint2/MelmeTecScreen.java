/*
 * Holds two composable lambdas created once when the class loads and draws the order list screen.
 * The screen is a full-width content view with padding, coloured from the theme's container
 * colour, with primaryStyle as its content.
 */
package app.complaint2;

import complaint.guide.ui.ScreenContentLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.messaging.internal.CoroutineHelpers;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.account.ui.LambdaDispatcher;
import layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambda;

import layout.TextViewV2Kt;

import androidx.compose.ui.Modifier;

public abstract class MelmeTecScreen {

    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        // composableLambdaInstance wraps each ScreenContentLambda under a fixed key with tracking
        // off, so the same instance is shared by every composition.
        ScreenContentLambda screenContentLambda1 = new ScreenContentLambda(12);
        ComposableLambda composableLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1021253031, false, screenContentLambda1);
        primaryStyle = composableLambda1;
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(13);
        ComposableLambda composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1025236005, false, screenContentLambda2);
        secondaryStyle = composableLambda2;
    }

    /**
     * i carries the caller's change bits; the body is skipped only when i is 0 and bit 1 is clear,
     * and otherwise it reads the ColorTheme from AccountTheme.COLOR_THEME in the current
     * composition.
     */
    public static final void OrderListScreen(Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(707190503);
        int i3 = i & 1;
        if (composer2.shouldExecute(i != 0, i3)) {
            TextViewV2Kt.createContentView(PaddingKt.paddingSymmetric(PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 12, 7), 16, 0.0f, 2), null, CoroutineHelpers.colors(((ColorTheme) composer2.consume(AccountTheme.COLOR_THEME)).palette().containerColor(), 0L, composer2, 0, 14), null, null, primaryStyle, composer2, 196614, 26);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can be invalidated; otherwise
        // the LambdaDispatcher registered here re-invokes the screen with the same bits on
        // recomposition.
        ScopeUpdateScope record = composer2.endRestartGroup();
        if (record != null) {
            record.updateScope(new LambdaDispatcher(i, 10));
        }
    }
}
