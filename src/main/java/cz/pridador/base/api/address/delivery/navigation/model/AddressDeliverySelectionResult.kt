/*
 * Models the outcome of the delivery-address flow as either a cancellation or an Ok whose four
 * optional parts each stay null until a step fills them.
 */
package cz.pridador.base.api.address.delivery.navigation.model

import kotlinx.serialization.Serializable

@Serializable
public sealed class AddressDeliverySelectionResult {

    @Serializable
    public data object Cancelled : AddressDeliverySelectionResult()

    @Serializable
    public data class Ok(
        val deliveryAddressResult: DeliveryAddressResult? = null,
        val prilaNorResult: PrilaNorResult? = null,
        val deliveryTimeFrameResult: DeliveryTimeFrameResult? = null,
        val deliveryVariantsResult: DeliveryVariantsResult? = null,
    ) : AddressDeliverySelectionResult()
}
