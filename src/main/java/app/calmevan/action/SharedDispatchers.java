package app.calmevan.action;

import h3.g_2;
import app.compose.lambda.SwitchingComposable;

public abstract class SharedDispatchers {

    /**
     * The shared instance is built once, when the class is first loaded.
     */
    public static final g_2 defaultScope = new g_2(
            new SwitchingComposable(3), false, 182071181);
}
