package app.camera.features;

import android.util.Range;

import feature.CameraFeature;
import strings.HashCombiner;

/**
 * Camera feature that fixes the frame rate; minFps and maxFps are always equal.
 */
public final class FpsRangeFeature extends CameraFeature {
    /**
     * Shared static range of 30 to 30, separate from the per-instance values set in the
     * constructor.
     */
    public static final Range fpsRange = new Range(30, 30);
    public final int maxFps;
    public final int minFps;
    public final CameraFeatureType type = CameraFeatureType.FPS_RANGE;

    public FpsRangeFeature() {
        // Both bounds come from one value, so the range is fixed at 60 to 60.
        int i = 60;
        this.minFps = i;
        this.maxFps = i;
    }

    @Override
    public final CameraFeatureType getType() {
        return this.type;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(this.minFps);
        sb.append(", maxFps=");
        // Builds text such as FpsRangeFeature(minFps=60, maxFps=60).
        return HashCombiner.appendAndBuild(sb, this.maxFps, ')');
    }
}
