/*
 * Serializable request body that pairs a token with an integer application type and a device name.
 */
package cz.pridador.base.fcm.model.request

import kotlinx.serialization.Serializable

@Serializable
data class FcmRegistration(
    val token: String,
    val mobileApplicationType: Int,
    val deviceName: String,
)
