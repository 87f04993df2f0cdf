/*
 * Serializable sealed outcome of selecting delivery to an address, either Ok or Cancelled, so a
 * `when` over it must handle both cases.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import kotlinx.serialization.Serializable

@Serializable
sealed class DeliveryToAddressSelectionResult {

    /**
     * Every result defaults to null, so an Ok may carry any subset of the four, even none.
     */
    @Serializable
    data class Ok(
        val prilaNorResult: PrilaNorResult? = null,
        val deliveryServicesResult: DeliveryServicesResult? = null,
        val deliveryTimeFrameResult: DeliveryTimeFrameResult? = null,
        val deliveryVariantsResult: DeliveryVariantsResult? = null
    ) : DeliveryToAddressSelectionResult()

    @Serializable
    data object Cancelled : DeliveryToAddressSelectionResult()
}
