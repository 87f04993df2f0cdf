/*
 * Builds a callback that, given a Composer and change flags, draws content driven by a captured
 * Compose State. Selector 0 draws the forward-arrow icon in the theme's blue500 color, rotated by
 * the state's float value, so a changing state turns the arrow. Any other selector passes the
 * state's Boolean value to ToolbarContent.renderActions. Both branches first check the incoming
 * flags and skip drawing when shouldExecute declines.
 */
package app.comparison;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.util.ArrowForwardIcons;
import material.IconKt;
import androidx.compose.ui.Modifier;
import app.theme.color.ColorTheme;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.theme.style.AccountTheme;
import toolbar.ToolbarContent;
import app.ui2.ModifierUtils;

public final class ThemedContentLambda implements Function2 {
    public final int i;
    /**
     * Read with getValue only inside invoke, so the state is read while drawing rather than at
     * construction.
     */
    public final State what;

    public ThemedContentLambda(State animatedState, int i) {
        this.i = i;
        this.what = animatedState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = (Integer) p1;
        switch (this.i) {
            case 0:
                {
                    // False only when the low two bits equal 2; for example, flags 2 give false
                    // and flags 3 give true.
                    boolean z = (intValue & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(z, intValue & 1)) {
                        ImageVector icon = ArrowForwardIcons.getArrowForwardIcon();
                        // The color comes from the AccountTheme colors provided at this point in
                        // the composition, so a surrounding theme change alters the tint.
                        long blue500 = ((ColorTheme) composerImpl.consume(AccountTheme.colors)).getBlue500_0d7_KjU();
                        // The state must hold a Number; its float value is used directly as the
                        // rotation, so a value of 90 turns the icon by that amount.
                        float floatValue = ((Number) this.what.getValue()).floatValue();
                        // Passes null as the content description, together with fixed flags 48 and
                        // 0.
                        IconKt.Icon(icon, null, ModifierUtils.rotate(Modifier.Companion, floatValue), blue500, composerImpl, 48, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean z = (intValue & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(z, intValue & 1)) {
                        // The state value is cast to Boolean, so this branch needs an
                        // State that holds a Boolean; any other type fails at the cast.
                        ToolbarContent.renderActions((Boolean) this.what.getValue(), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
