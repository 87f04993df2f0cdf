/*
 * Result of a delivery-variant selection: either the singleton Cancelled carrying nothing, or Ok
 * wrapping the DeliveryVariantsResult.
 */
package cz.pridador.base.api.delivery.time.navigation.model

sealed class DeliveryVariantsSelectionResult {
    object Cancelled : DeliveryVariantsSelectionResult()

    data class Ok(
        val deliveryVariantsResult: DeliveryVariantsResult,
    ) : DeliveryVariantsSelectionResult()
}
