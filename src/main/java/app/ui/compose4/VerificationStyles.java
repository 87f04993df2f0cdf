package app.ui.compose4;

import app.state2.IdentityFragmentLambda;
import h3.g_2;

public abstract class VerificationStyles {
    /**
     * The integer arguments are fixed keys; changing them alters the style's identity.
     */
    public static final g_2 dismissStyle = new g_2(new IdentityFragmentLambda(29), false, 1636108394);
    public static final g_2 animationStyle = new g_2(new ComposeLambda(0), false, 1415635152);
}
