/*
 * Builds a screen scaffold inside ComponentsKt.ProgressIndicator. When the composer does not skip,
 * it first wraps the icon and its click handler in a remembered composable lambda. It then wraps
 * that lambda, together with the content, bar state, status bar controller, colour, enabled flag
 * and actions, in a second ScaffoldBody lambda, which becomes the indicator's body. When skipping,
 * the previously composed group stays in place.
 */
package app.ui.compose2;

import app.ui.components.StatusBarController;
import app.ui.components.SystemBarController;
import app.cart.collect.rd_2;

public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final ActiveState activeState;
    public final rd_2 barState;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function0 onIconClick;
    public final kotlin.jvm.functions.Function3 content;
    public final SystemBarController statusBarController;
    public final long color;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 actions;

    public ScaffoldContent(ActiveState activeState, rd_2 barState, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onIconClick, kotlin.jvm.functions.Function3 content,
                           StatusBarController statusBarController, long color, boolean enabled, kotlin.jvm.functions.Function2 actions) {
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
        androidx.compose.runtime.Composer composerProvider = (androidx.compose.runtime.Composer) p1;
        int integerProvider2 = (Integer) p2;
        boolean z2 = (integerProvider2 & 3) != 2;
        int i2 = integerProvider2 & 1;
        androidx.compose.runtime.Composer commonProcess2 = (androidx.compose.runtime.Composer) composerProvider;
        if (commonProcess2.shouldExecute(z2, i2)) {
            // composableLambda with a fixed key keeps the same lambda instance across
            // recompositions. The true argument marks it as tracked, so changes to its captured
            // values recompose its callers.
            androidx.compose.runtime.internal.ComposableLambda iconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                    commonProcess2,
                    -1233687943, true,
                    new ComposableLambdaWrapper(this.icon, 3, this.onIconClick));
            // The body captures iconContent, so the icon lambda has to be built first.
            androidx.compose.runtime.internal.ComposableLambda body = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(
                    commonProcess2,
                    -1052224186, true,
                    new ScaffoldBody(this.activeState, iconContent, this.content,
                            this.barState, this.statusBarController,
                            this.color, this.enabled, this.actions));
            ComponentsKt.ProgressIndicator(this.activeState, this.barState, body, commonProcess2, 384);
        } else {
            commonProcess2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
