/*
 * Describes a camera frame-rate range feature: each instance fixes its minimum and maximum at 60
 * and reports the FPS_RANGE type through the overridden base-class getter.
 */
package app.camera.features;

import android.util.Range;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import strings.HashCombiner;

public final class FpsRangeFeature extends GroupableFeature {
    /**
     * Static 30-to-30 range shared across the class, separate from the per-instance bounds that
     * the constructor sets to 60.
     */
    public static final Range fpsRange = new Range(30, 30);
    public final int maxFps;
    public final int minFps;
    public final FeatureTypeInternal type = FeatureTypeInternal.FPS_RANGE;

    public FpsRangeFeature() {
        int i = 60;
        this.minFps = i;
        this.maxFps = i;
    }

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal$camera_core_release() {
        return this.type;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(this.minFps);
        sb.append(", maxFps=");
        return HashCombiner.appendAndBuild(sb, this.maxFps, ')');
    }
}
