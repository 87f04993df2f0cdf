/*
 * Immutable window layout flags compared by value; in every instance inheritance is
 * SecureFlagPolicy.Inherit, isFloating is true and tag is empty.
 */
package app.ui7;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowLayoutOptions {
    public final boolean isVisible;
    public final String tag;
    public final boolean isAnimated;
    public final SecureFlagPolicy inheritance;
    public final boolean isOverlay;
    public final boolean isFloating;

    public WindowLayoutOptions(boolean isVisible, boolean isAnimated, boolean isOverlay) {
        this.isVisible = isVisible;
        this.isAnimated = isAnimated;
        this.inheritance = SecureFlagPolicy.Inherit;
        this.isOverlay = isOverlay;
        this.isFloating = true;
        this.tag = "";
    }

    public WindowLayoutOptions(int i) {
        // Only bit 4 of i is read: 5 gives isOverlay true, 3 gives false; isVisible and isAnimated
        // are always true.
        this(true, true, (i & 4) != 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof WindowLayoutOptions))
            return false;
        else {
            WindowLayoutOptions o = (WindowLayoutOptions) other;
            // tag is not compared, and hashCode mixes the same five fields, so equal objects hash
            // alike.
            return isVisible == o.isVisible && isAnimated == o.isAnimated && inheritance == o.inheritance && isOverlay == o.isOverlay && isFloating == o.isFloating;
        }
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, chained with the usual
        // multiply-by-31 step.
        int result = isVisible ? 1231 : 1237;
        result = (result * 31 + (isAnimated ? 1231 : 1237)) * 31 + inheritance.hashCode();
        result = (result * 31 + (isOverlay ? 1231 : 1237)) * 31 + (isFloating ? 1231 : 1237);
        return result;
    }
}
