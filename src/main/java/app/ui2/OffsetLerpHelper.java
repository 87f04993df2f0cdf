package app.ui2;

import geometry.FloatPair;
import vision.detector.ComparisonHelper;

public abstract class OffsetLerpHelper {
    /**
     * Interpolates first and second separately, using the same fraction f.
     */
    public static final FloatPair lerp(FloatPair floatPair, FloatPair floatPair2, float f) {
        return new FloatPair(ComparisonHelper.lerp(floatPair.first, floatPair2.first, f),
                ComparisonHelper.lerp(floatPair.second, floatPair2.second, f));
    }
}
