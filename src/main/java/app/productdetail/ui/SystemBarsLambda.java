/*
 * Holds either two strings or a modifier and composable content, together with two color values,
 * and replays one of two composables. Selector 0, set by the string constructor, draws titled text
 * using the two colors. Selector 1, set by the modifier constructor, first starts an effect that
 * applies system bar styling from the current theme to a status bar controller. It then draws a
 * Surface whose modifier is the composition default followed by the stored modifier, and whose
 * content is the stored lambda.
 */
package app.productdetail.ui;

import app.theme.color.ColorTheme;
import app.theme.style.AbstractThemeStyle;
import app.theme.style.AccountTheme;
import app.theme.style.StyleLocals;
import app.ui.components.StatusBarController;
import app.ui.components.SystemBarsUtil;
import app.ui.compose2.CompositionDefaults;
import app.ui.compose2.SystemBarsBehaviorCoroutine;
import cz.pridador.base.theme.common.ui.model.SystemBars;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cart.collect.g9_2;
import app.cart.collect.h9_2;
import app.cart.collect.SurfaceCalls;

public final class SystemBarsLambda implements Function2 {
    public final int $$arguments;
    /**
     * $content and $label are typed Object so one class can hold either pair; each invoke branch
     * casts them back to the types its own constructor stored.
     */
    public final Object $content;
    public final Object $label;
    public final long startColor;
    public final long endColor;

    public SystemBarsLambda(int flags, long startColor, long endColor, String content, String label) {
        this.$$arguments = 0;
        this.$content = content;
        this.$label = label;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public SystemBarsLambda(androidx.compose.ui.Modifier modifier, long startColor, long endColor, androidx.compose.runtime.internal.ComposableLambda label) {
        this.$$arguments = 1;
        this.$content = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch ($$arguments) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The two String casts hold only because selector 0 is set solely by the string
                // constructor.
                ProductHookComponents.drawTitledText((String) $content, (String) $label, startColor, endColor, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                boolean execute = $composer.shouldExecute(shouldRender, changed & 1);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    StatusBarController statusBarController = SystemBarsUtil.rememberStatusBarController($composer);
                    // The bar description depends on the current style, whether the system is in
                    // dark theme, and the account colors, all read from the composition.
                    SystemBars bars = ((AbstractThemeStyle) $composer.consume(StyleLocals.LocalStyle))
                            .buildSystemBars(androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme($composer, 0), (ColorTheme) $composer.consume(AccountTheme.LocalColors));
                    // Bitwise | is used rather than || so both changed calls run every time, which
                    // Compose needs because each call records its value in the slot table.
                    boolean inputsChanged = $composer.changed(statusBarController) | $composer.changed(bars);
                    Object effect = $composer.rememberedValue();
                    if (inputsChanged || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The effect object is rebuilt only on first composition or when the
                        // controller or the bars differ from the last values.
                        effect = new SystemBarsBehaviorCoroutine(statusBarController, bars, null, 1);
                        $composer.updateRememberedValue(effect);
                    }
                    // LaunchedEffect is keyed on Unit, so it starts once when this call enters the
                    // composition, and a later rebuilt effect object does not restart it.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, $composer, 0);
                    // The composition default modifier comes first and the stored modifier is
                    // chained after it.
                    androidx.compose.ui.Modifier modifierThen = ((androidx.compose.ui.Modifier) $composer.consume(CompositionDefaults.LocalDefaults))
                            .then((androidx.compose.ui.Modifier) $content);
                    androidx.compose.foundation.shape.RoundedCornerShape tonalColor = ((g9_2) $composer.consume(h9_2.a)).e;
                    // The stored content lambda becomes the Surface content, drawn with both
                    // stored colors.
                    SurfaceCalls.Surface(modifierThen, tonalColor, startColor, endColor, 0.0F, 0.0F, null,
                            (androidx.compose.runtime.internal.ComposableLambda) $label, $composer, 0, 112);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
