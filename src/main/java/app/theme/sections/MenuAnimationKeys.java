package app.theme.sections;

import app.order.ui2.ThemedItemContent;

public abstract class MenuAnimationKeys {

    public static final h3.g_2 fadeInLambda;
    public static final h3.g_2 fadeOutLambda;

    static {
    	MenuItemLambda menuItemLambda = new MenuItemLambda();
		fadeInLambda = new h3.g_2(menuItemLambda, false, -1571120048);

		ThemedItemContent themedItemContent = new ThemedItemContent(3);
		fadeOutLambda = new h3.g_2(themedItemContent, false, -1455401925);
	}

    // Computes an offset relative to start and end, for either direction.
    public static final int clampOffset(int offset, int start, int end, boolean reverse) {
        // An empty or inverted range yields 0 in reverse and end - start otherwise.
        if (start >= end) {
            if (reverse) {
                return 0;
            }
            return end - start;
        }
        // With start 10 and end 20, forward offset 15 gives 5, offset 5 gives 5; reverse offset 5
        // gives 5, offset 12 gives 2.
        if (!reverse ? start <= offset : end - start > offset) {
            if (!reverse) {
                return offset - start;
            }
        } else {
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
