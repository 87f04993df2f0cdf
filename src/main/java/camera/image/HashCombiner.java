package camera.image;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntOffset;

import app.graphics.PathBuilder;

import java.util.Iterator;

/** Shared endings of the generated toString() bodies: the last field value and the closing char. */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String append(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendField(StringBuilder sb, int value, char close) {
        return append(sb, value, close);
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, boolean value, char close) {
        return appendAndClose(sb, value, close);
    }

    /** Text joined to the end of a possibly absent text (a missing one counts as empty). */
    public static String concat(String text, String suffix) {
        return (text == null ? "" : text) + suffix;
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold = IntOffset(packed)) as Kotlin calls it with
     * defaults: bit 0 of [defaults] takes the default damping ratio, bit 1 the default stiffness.
     * The packed long holds x in its high half and y in its low half.
     */
    public static SpringSpec<IntOffset> keyframeSpec(float dampingRatio, float stiffness, int defaults, long packedThreshold) {
        IntOffset threshold = VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertFromVector()
                .invoke(new AnimationVector2D((float) (int) (packedThreshold >> 32), (float) (int) packedThreshold));
        if ((defaults & 1) != 0) {
            dampingRatio = Spring.DampingRatioNoBouncy;
        }
        if ((defaults & 2) != 0) {
            stiffness = Spring.StiffnessMedium;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, threshold);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) of a Float value as Kotlin calls it with
     * defaults: bit 0 of [defaults] takes the default damping ratio, bit 1 the default stiffness,
     * bit 2 no threshold.
     */
    public static SpringSpec<Float> spring(float dampingRatio, float stiffness, Float visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) {
            dampingRatio = Spring.DampingRatioNoBouncy;
        }
        if ((defaults & 2) != 0) {
            stiffness = Spring.StiffnessMedium;
        }
        if ((defaults & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    /** Only a path backed by an android.graphics.Path can be handed to the platform. */
    public static boolean isSupportedPath(Object path) {
        return path instanceof PathBuilder;
    }

    /**
     * Takes the next entry of a queue whose entries are cast to a class nothing creates, so the
     * cast always fails; the caller throws the returned exception.
     */
    public static ClassCastException nextAsException(Iterator iterator) {
        iterator.next();
        return new ClassCastException();
    }

    /** A cast to a class nothing creates: only null passes it. */
    public static void failCast(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
