package app.ui.compose7;

import app.compose.lambda.SwitchingComposable;

public abstract class ComposableHolder {
    /**
     * Composable singleton built once when the class loads; the key passed to the composable
     * wrapper identifies it.
     */
    public static final h3.g_2 contentLambda;

    static {
        SwitchingComposable switchingComposable = new SwitchingComposable(2);
        contentLambda = new h3.g_2(switchingComposable, false, 382290321);
    }
}
