package app.animation2;

import java.util.List;

import app.animations.KeyframeAnimation;

/**
 * Animated property that can build its keyframe animation.
 */
public interface AnimatableValue {
    KeyframeAnimation createValue();

    /**
     * Implementations may throw instead of returning keyframes.
     */
    List getKeyframes();

    boolean isStatic();
}
