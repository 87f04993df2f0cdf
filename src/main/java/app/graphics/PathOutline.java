/*
 * Outline backed by a PathBuilder; toPath returns the builder's bounds rectangle rather than the
 * path itself.
 */
package app.graphics;

import android.graphics.RectF;

public final class PathOutline extends Outline2 {
    public final PathBuilder path;

    public PathOutline(PathBuilder path) {
        this.path = path;
    }

    @Override
    public final RectF toPath() {
        return this.path.getBounds();
    }
}
