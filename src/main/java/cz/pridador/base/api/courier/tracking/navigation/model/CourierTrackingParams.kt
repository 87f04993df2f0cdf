/*
 * Serializable params carrying a Form, which must itself be serializable.
 */
package cz.pridador.base.api.courier.tracking.navigation.model

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
data class CourierTrackingParams(
    val form: Form,
    val isDebugRide: Boolean = false
) {
    companion object {
        const val TAG = "CourierTrackingParams"
    }
}
