/*
 * Thin wrapper over Android PathMeasure that accepts PathBuilder objects and unwraps them to
 * platform Paths for measuring and cutting.
 */
package app.graphics;

import android.graphics.Path;
import android.graphics.PathMeasure;

import camera.image.HashCombiner;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final float getLength() {
        return this.pathMeasure.getLength();
    }

    /**
     * Rejects builders that HashCombiner does not accept before unwrapping. The true flag makes
     * the extracted segment start with a moveTo.
     */
    public final boolean getSegment(float startD, float stopD, PathBuilder pathBuilder) {
        if (!HashCombiner.isSupportedPath(pathBuilder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path2 = pathBuilder.getPath();
        return this.pathMeasure.getSegment(startD, stopD, path2, true);
    }

    public final void setPath(PathBuilder pathBuilder) {
        Path path = null;
        if (pathBuilder != null) {
            path = pathBuilder.getPath();
        }
        // With forceClosed set to false, open contours are measured without a closing edge. A null
        // builder leaves the measure with no path.
        this.pathMeasure.setPath(path, false);
    }
}
