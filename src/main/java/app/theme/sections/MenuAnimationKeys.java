/*
 * Builds two untracked composable lambdas once at class load, one from MenuItemLambda and one from
 * ThemedItemContent(3). It also offers clampOffset, a pure integer helper.
 */
package app.theme.sections;

import app.order.ui2.ThemedItemContent;

public abstract class MenuAnimationKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda fadeInLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fadeOutLambda;

    static {
    	MenuItemLambda menuItemLambda = new MenuItemLambda();
		fadeInLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1571120048, false, menuItemLambda);

		ThemedItemContent themedItemContent = new ThemedItemContent(3);
		fadeOutLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1455401925, false, themedItemContent);
	}

    // Computes an offset relative to start and end, for either direction.
    public static final int clampOffset(int offset, int start, int end, boolean reverse) {
        // An empty or inverted range returns 0 when reverse, and otherwise end - start, which is
        // zero or negative.
        if (start >= end) {
            if (reverse) {
                return 0;
            }
            return end - start;
        }
        // With start 10 and end 30, a forward offset of 15 gives 5, and a reverse offset of 5
        // falls through and returns 5.
        if (!reverse ? start <= offset : end - start > offset) {
            if (!reverse) {
                return offset - start;
            }
        } else {
            // This is reached for a forward offset below start, or a reverse offset of at least
            // end - start. With start 50 and end 60 and offset 20, forward gives 0 and reverse
            // gives 10; a reverse offset of 25 with start 10 and end 30 gives 15.
            if (reverse ? start > offset : end - start <= offset) {
                if (!reverse) {
                    return 0;
                }
                return end - start;
            }
            if (reverse) {
                return offset - start;
            }
        }
        return offset;
    }
}
