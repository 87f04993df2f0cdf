/*
 * Contract for keyframed values: build an animation, list the keyframes and report whether the
 * value is static.
 */
package app.animation2;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue {
    BaseKeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
