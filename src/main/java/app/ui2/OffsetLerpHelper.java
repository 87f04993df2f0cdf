/*
 * Interpolates two FloatPairs component by component with the same fraction; for example (0,10) to
 * (10,20) at 0.5 gives (5,15).
 */
package app.ui2;

import geometry.FloatPair;
import androidx.compose.ui.util.MathHelpersKt;

public abstract class OffsetLerpHelper {
    public static final FloatPair lerp(FloatPair floatPair, FloatPair floatPair2, float f) {
        return new FloatPair(MathHelpersKt.lerp(floatPair.first, floatPair2.first, f),
                MathHelpersKt.lerp(floatPair.second, floatPair2.second, f));
    }
}
