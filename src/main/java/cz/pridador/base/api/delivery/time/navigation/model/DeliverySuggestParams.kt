/*
 * Serializable parameters for a delivery suggestion: an optional delivery id and a receiver typed
 * to take a nullable DeliverySuggestResult.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

@Serializable
data class DeliverySuggestParams(
    val deliveryId: Int?,
    val resultReceiver: CollectorScope<DeliverySuggestResult?>,
) {
    companion object {
        /**
         * Sentinel is -1 here, unlike PrilaNorResult.NOT_SET, which is 0.
         */
        const val NOT_SET = -1
    }
}
