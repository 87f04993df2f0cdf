package app.ui2;

import app.box2box.ui.ScreenContent;
import app.common4.RememberedComposable;
import app.menu.ComposeLambda;
import app.svg.model.SvgSource;

public abstract class StringHandler {

    /**
     * Wraps content in two nested groups. Their fixed keys identify the groups across
     * recompositions, so they must stay stable.
     */
    public static final h3.g_2 wrapWithCallback(h3.g_2 content) {
        return new h3.g_2(new ScreenContent(8, new RememberedComposable(new h3.g_2(new ComposeLambda(5, content), true, -703201834))), true, -328108779);
    }

    /**
     * Accepts every source unless overridden.
     */
    public boolean accepts(SvgSource source) {
        return true;
    }

    public abstract void onMessage(String str);
}
