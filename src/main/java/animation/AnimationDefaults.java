package animation;

import camera.image.HashCombiner;
import androidx.compose.animation.core.FiniteAnimationSpec;

public abstract class AnimationDefaults {
    // threshold of 1 packed into both 32-bit halves
    public static final FiniteAnimationSpec DefaultSpring = HashCombiner.keyframeSpec(0.0F, 400.0F, 1, 1L & 0xFFFFFFFFL | 1L << 32);
}
