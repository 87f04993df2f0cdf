/*
 * Converts display rotation into camera orientation degrees. rotationToDegrees maps a Surface
 * rotation constant to 0, 90, 180 or 270, and computeCameraOrientation combines such a value with
 * the sensor orientation, adding it for front cameras and subtracting it for back ones.
 */
package app.util;

import android.util.Log;
import android.view.Surface;

import app.ui2.LogUtil;
import app.util2.UtilityFunctions;

public abstract class CameraOrientationUtils {

    /**
     * Front: (sensor + rotation) % 360, so 90 and 270 give 0. Back: (sensor - rotation + 360) %
     * 360, so 90 and 90 give 0.
     */
    public static int computeCameraOrientation(int sensorOrientation,
                                               int rotationDegrees,
                                               boolean isFrontFacing) {
        int correctedRotation;
        if (isFrontFacing) {
            correctedRotation = (sensorOrientation + rotationDegrees) % 360;
        } else {
            // Adding 360 before the modulo keeps the result non-negative, because Java's % keeps
            // the sign of the dividend: sensor 90 with rotation 270 gives (90 - 270 + 360) % 360 =
            // 180, where the bare difference would give -180.
            correctedRotation = ((sensorOrientation - rotationDegrees) + 360) % 360;
        }

        String TAG = LogUtil.truncateTag("CameraOrientationUtil");
        if (LogUtil.logLevel > 2 && !Log.isLoggable(TAG, 2)) {
            return correctedRotation;
        }
        LogUtil.truncateTag("CameraOrientationUtil");

        return correctedRotation;
    }

    public static int rotationToDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                // Any value other than the four Surface constants is rejected, with the value in
                // the message.
                throw
                        new IllegalArgumentException(
                                UtilityFunctions.concat("Unsupported surface rotation: ", surfaceRotation)
                        );
        }
    }
}
