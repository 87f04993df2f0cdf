/*
 * Supplies one shared constant, a default cursor thickness of 2.
 */
package app.ui.content;

public abstract class CursorDimensions {
    public static final float DEFAULT_THICKNESS;

    static {
        DEFAULT_THICKNESS = 2;
    }
}
