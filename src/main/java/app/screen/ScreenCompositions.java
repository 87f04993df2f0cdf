package app.screen;

import app.compose.ComposeRegistryKey;
import app.composable.ComposableLambda;

public abstract class ScreenCompositions {

    /**
     * A single shared instance, created once when the class loads.
     */
    public final static ComposableLambda defaultComposable = new ComposableLambda(new ComposeRegistryKey(20), false, -1222604190);
}
