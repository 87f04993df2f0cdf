package app.ui7;

import app.ui8.ComposableLambda;

public abstract class FadeSpecs {
    /**
     * Same shape as SpringSpecs.defaultSpec, but built from AnimationConfig.fade.
     */
    public static final ComposableLambda defaultSpec = new ComposableLambda(AnimationConfig.fade, false, -1131826196);
}
