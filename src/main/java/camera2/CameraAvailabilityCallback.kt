/*
 * Forwards camera availability and access-priority changes to the listener held in the state
 * holder by running a CameraStateUpdate with 0 on RequestRunner.
 */
package camera2

import android.hardware.camera2.CameraManager
import app.util.RequestRunner
import camera.image.CameraStateHolder
import camera.listener.CameraStateListener
import camera.state.CameraStateUpdate

class CameraAvailabilityCallback(
    private val cache: CameraStateHolder
) : CameraManager.AvailabilityCallback() {

    override fun onCameraAccessPrioritiesChanged() {
        val current = cache.current() as CameraStateListener
        RequestRunner.run(CameraStateUpdate(current, 0))
    }

    override fun onCameraAvailable(cameraId: String) {
        // The camera id is ignored, so availability and unavailability of any camera trigger the
        // same update.
        val current = cache.current() as CameraStateListener
        RequestRunner.run(CameraStateUpdate(current, 0))
    }

    override fun onCameraUnavailable(cameraId: String) {
        val current = cache.current() as CameraStateListener
        RequestRunner.run(CameraStateUpdate(current, 0))
    }
}
