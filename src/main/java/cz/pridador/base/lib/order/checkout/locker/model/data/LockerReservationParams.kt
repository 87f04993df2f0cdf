/*
 * Bundles a form with a vision scan result into one serializable value for locker reservation.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class LockerReservationParams(
    val form: Form,
    val visionResult: VisionScanResult,
) {
    companion object {
        /**
         * Compile-time constant string, equal to the class name.
         */
        const val TAG = "LockerReservationParams"
    }
}
