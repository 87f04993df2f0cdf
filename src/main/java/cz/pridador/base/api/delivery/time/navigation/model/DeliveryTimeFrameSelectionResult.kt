/*
 * Result of a delivery time-frame selection: either the singleton Cancelled carrying nothing, or
 * Ok wrapping the DeliveryTimeFrameResult.
 */
package cz.pridador.base.api.delivery.time.navigation.model

sealed class DeliveryTimeFrameSelectionResult {
    object Cancelled : DeliveryTimeFrameSelectionResult()

    data class Ok(
        val deliveryTimeFrameResult: DeliveryTimeFrameResult,
    ) : DeliveryTimeFrameSelectionResult()
}
