package app.ui.compose2;

import app.ui.components.StatusBarController;
import app.ui.components.SystemBarController;
import app.cart.collect.rd_2;

/**
 * Scaffold body lambda: builds the icon and body content lambdas and hands them to
 * ProgressIndicator.
 */
public final class ScaffoldContent implements ke1.f_2 {
    public final ActiveState activeState;
    public final rd_2 barState;
    public final a4.g_2 icon;
    public final ke1.a_2 onIconClick;
    public final ke1.g_2 content;
    public final SystemBarController statusBarController;
    public final long color;
    public final boolean enabled;
    public final ke1.f_2 actions;

    public ScaffoldContent(ActiveState activeState, rd_2 barState, a4.g_2 icon, ke1.a_2 onIconClick, ke1.g_2 content,
                           StatusBarController statusBarController, long color, boolean enabled, ke1.f_2 actions) {
        this.activeState = activeState;
        this.barState = barState;
        this.icon = icon;
        this.onIconClick = onIconClick;
        this.content = content;
        this.statusBarController = statusBarController;
        this.color = color;
        this.enabled = enabled;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        z2.l composerProvider = (z2.l) p1;
        int integerProvider2 = (Integer) p2;
        // The group may be skipped only when the low two flag bits equal 2; otherwise it must
        // recompose.
        boolean z2 = (integerProvider2 & 3) != 2;
        int i2 = integerProvider2 & 1;
        z2.p_2 commonProcess2 = (z2.p_2) composerProvider;
        if (commonProcess2.S(i2, z2)) {
            // The numeric keys identify the remembered lambdas and must stay stable across
            // recompositions.
            h3.g_2 iconContent = h3.h_2.e(
                    -1233687943,
                    new ComposableLambdaWrapper(this.icon, 3, this.onIconClick),
                    commonProcess2);
            h3.g_2 body = h3.h_2.e(
                    -1052224186,
                    new ScaffoldBody(this.activeState, iconContent, this.content,
                            this.barState, this.statusBarController,
                            this.color, this.enabled, this.actions),
                    commonProcess2);
            // 384 is the changed mask passed along for the third argument.
            ComponentsKt.ProgressIndicator(this.activeState, this.barState, body, commonProcess2, 384);
        } else {
            // Skipped branch: V is called so the composer can move past this group.
            commonProcess2.V();
        }
        return ud1.z_2.a;
    }
}
