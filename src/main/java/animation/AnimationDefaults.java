package animation;

import builders.HashCombiner;
import motion.FiniteContext;

public abstract class AnimationDefaults {
    // threshold of 1 packed into both 32-bit halves
    public static final FiniteContext DefaultSpring = HashCombiner.createSpec(0.0F, 400.0F, 1, 1L & 0xFFFFFFFFL | 1L << 32);
}
