package app.ui.compose2;

import app.theme.color.ColorTheme;
import app.theme.style.AbstractThemeStyle;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeStyleLocal;
import app.ui.components.LocalStatusBarController;
import app.ui.components.StatusBarController;
import app.cart.collect.g9_2;
import app.cart.collect.j6_2;
import app.cart.collect.ud_2;
import app.cart.collect.z8_2;

/**
 * Variant 0 sets up the status bar and a Box scaffold; variant 1 forwards to j6_2.b.
 */
public final class StatusBarComposable implements ke1.f_2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final ke1.f_2 content;
    public final Object tertiary;

    /**
     * The content lambda becomes the top bar action and tertiary becomes the body.
     */
    public StatusBarComposable(n3.r_2 composable, h3.g_2 modifier, ke1.f_2 painter, h3.g_2 painter2) {
        this.variant = 0;
        this.primary = composable;
        this.secondary = modifier;
        this.content = painter;
        this.tertiary = painter2;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                n3.r_2 modifier = (n3.r_2) this.primary;
                h3.g_2 topBar = (h3.g_2) this.secondary;
                h3.g_2 body = (h3.g_2) this.tertiary;
                z2.l composer = (z2.l) composerRaw;
                final int changedFlags = (Integer) changedFlagsRaw;
                boolean z = (changedFlags & 3) != 2;
                int i = changedFlags & 1;
                z2.p_2 commonProcess = (z2.p_2) composer;
                boolean shouldCompose = commonProcess.S(i, z);
                ud1.z_2 unit = ud1.z_2.a;
                if (shouldCompose) {
                    StatusBarController statusBarController = LocalStatusBarController.current(commonProcess);
                    z2.w2_2 themeLocal = ThemeStyleLocal.local;
                    AbstractThemeStyle localeChanger = (AbstractThemeStyle) commonProcess.j(themeLocal);
                    boolean locale = l1.r_2.q(commonProcess);
                    z2.w2_2 colorLocal = AccountTheme.local;
                    // The theme is resolved twice, once for the colour and once for darkIcons,
                    // with the same inputs.
                    long statusBarColor = localeChanger.resolve(locale, (ColorTheme) commonProcess.j(colorLocal)).getStatusBar().getColor_0d7_KjU();
                    boolean darkIcons = ((AbstractThemeStyle) commonProcess.j(themeLocal)).resolve(
                            l1.r_2.q(commonProcess), (ColorTheme) commonProcess.j(colorLocal)).getStatusBar().getDarkIcons();

                    // Re-apply the status bar colours whenever the controller or colours change
                    boolean changed = commonProcess.f(statusBarController) | commonProcess.e(statusBarColor) | commonProcess.g(darkIcons);
                    // The remembered effect block is rebuilt only when an input changed or nothing
                    // was stored yet.
                    Object remembered = commonProcess.N();
                    if (changed || remembered == z2.k_2.a) {
                        PageTypeContinuation c2 = new PageTypeContinuation(statusBarController, statusBarColor, darkIcons, null);
                        commonProcess.n0(c2);
                        remembered = c2;
                    }
                    // Keyed on unit, so the effect runs once and on each rebuild of the remembered
                    // block.
                    z2.q_2.g(unit, (ke1.f_2) remembered, commonProcess);

                    // Box node hosting the scaffold
                    l4.u0_2 measurePolicy = r1.r_2.d(n3.c_2.a, false);
                    long l = commonProcess.T;
                    // Folds the 64-bit composite key into an int by xoring its high and low
                    // halves.
                    int i2 = (int) (l ^ l >>> 32);
                    z2.m1_2 compositeKeyHashCode2 = commonProcess.l();
                    n3.r_2 toPx3 = wd.e_2.O(n3.o_2.a, commonProcess);
                    n4.g_2 applierSpec = n4.h_2.b;
                    // Node creation: a new node is made on first insert (S true); otherwise the
                    // existing one is reused.
                    commonProcess.g0();
                    if (commonProcess.S) {
                        commonProcess.k(applierSpec);
                    } else {
                        commonProcess.q0();
                    }
                    // Measure policy, locals, key hash and modifier are written to the node before
                    // its children.
                    z2.q_2.J(measurePolicy, n4.h_2.f, commonProcess);
                    z2.q_2.J(compositeKeyHashCode2, n4.h_2.e, commonProcess);
                    z2.q_2.x(commonProcess, i2, n4.h_2.g);
                    z2.q_2.F(n4.h_2.h, commonProcess);
                    z2.q_2.J(toPx3, n4.h_2.d, commonProcess);
                    h3.g_2 lambda = h3.h_2.e(-483584197, new ComposableLambdaWrapper(topBar, 2, this.content), commonProcess);
                    // 805306416 and 508 are the changed and default masks for the z8_2.a arguments
                    // given.
                    z8_2.a(modifier, lambda, null, null, null, 0, 0L, 0L, null,
                            h3.h_2.e(149096464, new ActionLambda(0, body), commonProcess), commonProcess, 805306416, 508);
                    // Closes the node group opened by g0.
                    commonProcess.q(true);
                } else {
                    commonProcess.V();
                }
                return unit;
            }
            default: {
                u2.i2_2 state = (u2.i2_2) this.primary;
                g9_2 panel = (g9_2) this.secondary;
                ud_2 section = (ud_2) this.tertiary;
                z2.l composerProvider2 = (z2.l) composerRaw;
                int thirdParam2 = z2.q_2.N(1);
                j6_2.b(state, panel, section, this.content, composerProvider2, thirdParam2);
                return ud1.z_2.a;
            }
        }
    }

    /**
     * changed is accepted but not stored; the call uses N(1).
     */
    public StatusBarComposable(u2.i2_2 composer, g9_2 paint, ud_2 painter, ke1.f_2 b, int changed) {
        this.variant = 1;
        this.primary = composer;
        this.secondary = paint;
        this.tertiary = painter;
        this.content = b;
    }
}
