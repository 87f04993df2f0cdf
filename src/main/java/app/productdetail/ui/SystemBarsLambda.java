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
import app.cart.collect.xa_2;

/**
 * Two composable bodies share this class; $content and $label change type with the constructor and
 * are cast back in the matching branch.
 */
public final class SystemBarsLambda implements Function2 {
    public final int $$arguments;
    public final Object $content;
    public final Object $label;
    public final long startColor;
    public final long endColor;

    /**
     * The flags argument is not stored; case 0 always passes 1 as the changed flags.
     */
    public SystemBarsLambda(int flags, long startColor, long endColor, String content, String label) {
        this.$$arguments = 0;
        this.$content = content;
        this.$label = label;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public SystemBarsLambda(n3.r_2 modifier, long startColor, long endColor, h3.g_2 label) {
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
                z2.l $composer = (z2.l) p1;
                ((Integer) p2).intValue();
                ProductHookComponents.drawTitledText((String) $content, (String) $label, startColor, endColor, $composer, z2.q_2.N(1));
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) p2;
                // A changed value whose low two bits equal 2 means nothing changed, so the body
                // may be skipped if the composer allows it.
                boolean shouldRender = (changed & 3) != 2;
                z2.p_2 $composer = (z2.p_2) p1;
                boolean execute = $composer.S(changed & 1, shouldRender);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    StatusBarController statusBarController = SystemBarsUtil.rememberStatusBarController($composer);
                    SystemBars bars = ((AbstractThemeStyle) $composer.j(StyleLocals.LocalStyle))
                            .buildSystemBars(l1.r_2.q($composer), (ColorTheme) $composer.j(AccountTheme.LocalColors));
                    // Both inputs are checked so that a change in either one replaces the
                    // remembered effect.
                    boolean inputsChanged = $composer.f(statusBarController) | $composer.f(bars);
                    Object effect = $composer.N();
                    // The effect is rebuilt only when an input changed or nothing has been
                    // remembered yet, which keeps one effect instance across recompositions.
                    if (inputsChanged || effect == z2.k_2.a) {
                        effect = new SystemBarsBehaviorCoroutine(statusBarController, bars, null, 1);
                        $composer.n0(effect);
                    }
                    // The effect is keyed on Unit, so it is started once and is not restarted just
                    // because the remembered lambda changed.
                    z2.q_2.g(unit, (Function2) effect, $composer);
                    n3.r_2 modifierThen = ((n3.r_2) $composer.j(CompositionDefaults.LocalDefaults))
                            .h((n3.r_2) $content);
                    z1.e_2 tonalColor = ((g9_2) $composer.j(h9_2.a)).e;
                    xa_2.a(modifierThen, tonalColor, startColor, endColor, 0.0F, 0.0F, null,
                            (h3.g_2) $label, $composer, 0, 112);
                } else {
                    // Skipped branch: the composer is told to reuse the previous output.
                    $composer.V();
                }
                return unit;
            }
        }
    }
}
