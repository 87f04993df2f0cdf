package app.graphics;

import app.geometry.RectValues;

public final class PathOutline extends Outline2 {
    public final PathBuilder path;

    public PathOutline(PathBuilder path) {
        this.path = path;
    }

    /**
     * Returns the path's bounds, not a path.
     */
    @Override
    public final RectValues toPath() {
        return this.path.getBounds();
    }
}
