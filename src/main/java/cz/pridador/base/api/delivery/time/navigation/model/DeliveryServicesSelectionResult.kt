/*
 * Result of a delivery-services selection: either the singleton Cancelled carrying nothing, or Ok
 * wrapping the DeliveryServicesResult.
 */
package cz.pridador.base.api.delivery.time.navigation.model

sealed class DeliveryServicesSelectionResult {
    object Cancelled : DeliveryServicesSelectionResult()

    data class Ok(
        val deliveryServicesResult: DeliveryServicesResult,
    ) : DeliveryServicesSelectionResult()
}
