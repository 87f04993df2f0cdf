/*
 * Pairs separate x and y values into one path value, whose animation is built from one animation
 * per axis.
 */
package app.animation2;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.animations.SplitDimensionAnimation;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final SingleDimensionValue xValue;
    public final SingleDimensionValue yValue;

    public SplitDimensionPathValue(SingleDimensionValue single_dimension_value, SingleDimensionValue single_dimension_value2) {
        this.xValue = single_dimension_value;
        this.yValue = single_dimension_value2;
    }

    @Override
    public final KeyframeAnimation createValue() {
        // Builds fresh x and y animations on every call, so two calls share no animation state.
        return new SplitDimensionAnimation(this.xValue.createValue(), this.yValue.createValue());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list to return, so callers must use createValue or the axis
        // values.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // The path is static only when both axes are; one animated axis makes the whole path
        // animated.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
