/*
 * Builds a keyframe animation from a keyframe list; kind picks the animation class and the int
 * passed to it.
 */
package app.animation2;

import java.util.List;

import app.animations.KeyframeAnimation;
import app.animations.ListKeyframeAnimation;
import app.animations.ValueKeyframeAnimation;
import app.animations.VectorKeyframeAnimation;
import app.keyframes.AnimatableValueBase;

public final class ListValueProvider extends AnimatableValueBase {
    public final int kind;

    public ListValueProvider(List list, int kind) {
        // Passes 4 as the base kind whatever kind is given; kind is stored separately for
        // createValue.
        super(4, list);
        this.kind = kind;
    }

    @Override
    public final KeyframeAnimation createValue() {
        // Each call makes a new animation, and the stored value must be a List or the cast throws
        // ClassCastException. Kind 5 gives a list animation, kinds 1, 3 and 4 give vector
        // animations with 0, 1 and 2, and kinds 0 and 2 give value animations with 0 and 2.
        switch (this.kind) {
            case 0:
                return new ValueKeyframeAnimation((List) this.value, 0);
            case 1:
                return new VectorKeyframeAnimation((List) this.value, 0);
            case 2:
                return new ValueKeyframeAnimation((List) this.value, 2);
            case 3:
                return new VectorKeyframeAnimation((List) this.value, 1);
            case 4:
                return new VectorKeyframeAnimation((List) this.value, 2);
            case 5:
                return new ListKeyframeAnimation((List) this.value);
            default:
                // Any kind outside 0 to 5, such as 7 or -1, lands here and gets a value animation
                // with 3.
                return new ValueKeyframeAnimation((List) this.value, 3);
        }
    }
}
