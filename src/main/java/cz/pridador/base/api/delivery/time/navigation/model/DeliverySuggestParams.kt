package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable
import app.marker3.CollectorScope as ResultReceiver

@Serializable
data class DeliverySuggestParams(
    val deliveryId: Int?,
    val resultReceiver: ResultReceiver<DeliverySuggestResult?>,
) {
    companion object {
        /**
         * Sentinel is -1 here, unlike PrilaNorResult.NOT_SET, which is 0.
         */
        const val NOT_SET = -1
    }
}
