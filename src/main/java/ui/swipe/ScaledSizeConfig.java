/*
 * Nullable size and display settings, with helpers that scale the base width or height by its
 * ratio and truncate toward zero.
 */
package ui.swipe;

import app.tasks.SwipeCallback;

public final class ScaledSizeConfig {
    public Float widthRatio;
    public Float heightRatio;
    public Integer width;
    public Integer height;
    public Integer minWidth;
    public Integer maxWidth;
    public Integer minHeight;
    public Integer maxHeight;
    public Boolean visible;
    public Boolean animated;
    public Boolean enabled;

    public static SwipeCallback createDefaultParams() {
        return new SwipeCallback(11);
    }

    public final int getScaledWidth() {
        // widthRatio and width must be non-null, or unboxing throws NullPointerException. Ratio
        // 0.5 with width 301 gives 150.
        return (int) (this.widthRatio * this.width.intValue());
    }

    public final int getScaledHeight() {
        return (int) (this.heightRatio * this.height.intValue());
    }
}
