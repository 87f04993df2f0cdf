/*
 * Base for string message handlers whose accepts returns true for every SVG source. It also has a
 * helper that wraps composable content in two nested composable lambdas with fixed keys.
 */
package app.ui2;

import app.box2box.ui.ScreenContent;
import app.common4.RememberedComposable;
import app.menu.ComposeLambda;
import app.svg.model.SvgSource;

public abstract class StringHandler {

    public static final androidx.compose.runtime.internal.ComposableLambda wrapWithCallback(androidx.compose.runtime.internal.ComposableLambda content) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-328108779, true, new ScreenContent(8, new RememberedComposable(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-703201834, true, new ComposeLambda(5, content)))));
    }

    /**
     * Subclasses override this to filter sources; the base accepts all of them.
     */
    public boolean accepts(SvgSource source) {
        return true;
    }

    public abstract void onMessage(String str);
}
