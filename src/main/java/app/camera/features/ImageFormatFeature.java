/*
 * Describes the still-capture output format as a groupable camera feature tagged IMAGE_FORMAT, and
 * renders its numeric format code as a readable label.
 */
package app.camera.features;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import strings.HashCombiner;

public final class ImageFormatFeature extends GroupableFeature {
    /**
     * Final and fixed at 1, so toString takes the JPEG_R branch for every instance.
     */
    public final int outputFormat = 1;
    public final FeatureTypeInternal type = FeatureTypeInternal.IMAGE_FORMAT;

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal$camera_core_release() {
        return this.type;
    }

    public final String toString() {
        String format;
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int i = this.outputFormat;
        if (i == 0) {
            format = "JPEG";
        } else if (i == 1) {
            format = "JPEG_R";
        } else {
            // Any other code prints as its number, for example 5 gives UNDEFINED(5).
            format = "UNDEFINED(" + i + ')';
        }
        return HashCombiner.appendAndBuild(sb, format, ')');
    }
}
