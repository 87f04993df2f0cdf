/*
 * Wraps a keyframe list whose createValue always returns a new value animation with argument 1,
 * whatever kind was passed.
 */
package app.animation2;

import java.util.List;

import app.animations.ValueKeyframeAnimation;
import app.keyframes.AnimatableValueBase;

public final class SingleDimensionValue extends AnimatableValueBase {
    public SingleDimensionValue(int kind, Object value) {
        super(kind, value);
    }

    @Override
    public final ValueKeyframeAnimation createValue() {
        // The value given to the constructor must be a List here, or this cast throws.
        return new ValueKeyframeAnimation((List) this.value, 1);
    }
}
