/*
 * Draws an ImageVector through IconCalls.Icon. Mode 0 leaves the color argument at 0L, and any
 * other mode passes the overlay color of the ColorTheme that AccountTheme.local provides. Both
 * branches skip drawing when the changed bits show that no input changed.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarContent implements Function2 {
    public final int mode;
    /**
     * Despite its name, this holds the icon's vector image, passed as Icon's first argument.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;

    public BarContent(androidx.compose.ui.graphics.vector.ImageVector imageVector, int mode) {
        this.mode = mode;
        this.modifier = imageVector;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Object unit = Unit.INSTANCE;
        int mode = this.mode;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        switch (mode) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    app.cart.collect.IconCalls.Icon(this.modifier, null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The theme is read from a composition local during composition, so providing
                    // a different ColorTheme recomposes this icon with the new color.
                    long color = ((ColorTheme) composerImpl.consume(AccountTheme.local)).overlays().color();
                    // The last argument is 4 here and 12 in mode 0. They differ only in the bit of
                    // value 8, which lines up with the fourth argument, the color: 0L there and a
                    // theme color here.
                    app.cart.collect.IconCalls.Icon(this.modifier, null, null, color, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
