package app.ui7;

import app.ui8.ComposableLambda;

public abstract class SpringSpecs {
    /**
     * Initial content of DialogComposeView.contentState, kept until other content is set.
     */
    public static final ComposableLambda defaultSpec = new ComposableLambda(AnimationConfig.spring, false, 210148896);
}
