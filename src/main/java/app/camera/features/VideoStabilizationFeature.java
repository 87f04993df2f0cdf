/*
 * Describes video stabilization as a groupable camera feature tagged VIDEO_STABILIZATION, carrying
 * a fixed stabilization mode and printing that mode by its enum name.
 */
package app.camera.features;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature.StabilizationMode;

public final class VideoStabilizationFeature extends GroupableFeature {
    /**
     * Class-wide default of OFF, distinct from the PREVIEW mode each instance holds.
     */
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;
    public final StabilizationMode mode = StabilizationMode.PREVIEW;
    public final FeatureTypeInternal type = FeatureTypeInternal.VIDEO_STABILIZATION;

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal$camera_core_release() {
        return this.type;
    }

    public final String toString() {
        // With the PREVIEW mode this yields VideoStabilizationFeature(mode=PREVIEW).
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }
}
