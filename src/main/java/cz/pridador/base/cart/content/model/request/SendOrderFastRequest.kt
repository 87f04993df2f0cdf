/*
 * Serializable request body for sending a fast order, carrying only the device fingerprint.
 */
package cz.pridador.base.cart.content.model.request

import kotlinx.serialization.Serializable

@Serializable
class SendOrderFastRequest(val deviceFingerprint: String)
