/*
 * Path helpers: a factory that wraps a fresh Android Path in a PathBuilder, a mapping from
 * ArcDirection to Path.Direction, and an unconditional IllegalStateException thrower.
 */
package app.graphics;

import android.graphics.Path;

import kotlin.NoWhenBranchMatchedException;

public abstract class PathDirectionMapper {
    public static final PathBuilder createPath() {
        Path path = new Path();
        return new PathBuilder(path);
    }

    public static final Path.Direction toDirection(ArcDirection direction) {
        // Ordinal 0 maps to CCW and 1 to CW. Any further constant throws
        // NoWhenBranchMatchedException, and a null direction fails on ordinal().
        switch (direction.ordinal()) {
            case 0: {
                return Path.Direction.CCW;
            }
            case 1: {
                return Path.Direction.CW;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
