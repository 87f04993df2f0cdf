package app.camera.features;

import feature.CameraFeature;

/**
 * Camera feature for video stabilization; instances use PREVIEW, while DEFAULT_MODE stays OFF.
 */
public final class VideoStabilizationFeature extends CameraFeature {
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;
    public final StabilizationMode mode = StabilizationMode.PREVIEW;
    public final CameraFeatureType type = CameraFeatureType.VIDEO_STABILIZATION;

    @Override
    public final CameraFeatureType getType() {
        return this.type;
    }

    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }
}
