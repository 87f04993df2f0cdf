/*
 * Extension-style getters that return ViewConfiguration's scaled horizontal and vertical scroll
 * factors unchanged.
 */
package app.coroutines2;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {

    public static float getHorizontalScrollFactor(ViewConfiguration $this$horizontalScrollFactor) {
        {
            return $this$horizontalScrollFactor.getScaledHorizontalScrollFactor();
        }
    }

    public static float getVerticalScrollFactor(ViewConfiguration $this$verticalScrollFactor) {
        {
            return $this$verticalScrollFactor.getScaledVerticalScrollFactor();
        }
    }
}
