/*
 * Serializable request payload that pairs a push token with an application type code and a device
 * name.
 */
package cz.pridador.base.lib.fcm.model.request

import kotlinx.serialization.Serializable

@Serializable
data class FcmRegistration(
    val token: String,
    val mobileApplicationType: Int,
    val deviceName: String
)
