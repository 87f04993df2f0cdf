package app.graphics;

import app.geometry.RectValues;

/**
 * Base for outline shapes; toPath yields their bounding rectangle.
 */
public abstract class Outline2 {
    public abstract RectValues toPath();
}
