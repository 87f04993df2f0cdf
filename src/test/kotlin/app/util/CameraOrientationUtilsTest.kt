/*
 * Checks computeCameraOrientation for three combinations of sensor orientation, display rotation
 * and front-facing flag.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A camera's image rotation follows its sensor orientation and the display rotation. */
@RunWith(RobolectricTestRunner::class)
class CameraOrientationUtilsTest {

    @Test
    fun backAndFrontCamerasOnARotatedDisplayGiveAnUprightImage() {
        // A back sensor at 90 on a display at 90 gives 0, and a front sensor at 270 on a display
        // at 90 also gives 0.
        assertEquals(0, CameraOrientationUtils.computeCameraOrientation(90, 90, false))
        assertEquals(0, CameraOrientationUtils.computeCameraOrientation(270, 90, true))
        // With the display at 0, a back sensor at 90 gives 90.
        assertEquals(90, CameraOrientationUtils.computeCameraOrientation(90, 0, false))
    }
}
