/*
 * Describes one buyback's detail as decoded with kotlinx.serialization, and each property is bound
 * to a JSON key of the same name through SerialName. It groups the product, the offered accept
 * methods, the available actions, the device status entries, the addresses and the pick-up state.
 */
package cz.pridador.base.lib.buyback.model.detail.response

import cz.pridador.base.api.order.api.model.response.AcceptMethod
import cz.pridador.base.api.order.api.model.response.state.PickUpState
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property declares a default, so under the default Json configuration every key must be
 * present. The four nullable properties accept an explicit null.
 */
@Serializable
public data class BuybackDetail(
    @SerialName(value = "buyoutName")
    val buyoutName: String,
    @SerialName(value = "buyoutKey")
    val buyoutKey: String,
    @SerialName(value = "isLocked")
    val isLocked: Boolean,
    @SerialName(value = "createdDate")
    val createdDate: String,
    @SerialName(value = "commodity")
    val commodity: BuybackDetailProduct,
    @SerialName(value = "callToActionText")
    val callToActionText: String,
    @SerialName(value = "stateDescription")
    val stateDescription: TextToBeFormatted?,
    @SerialName(value = "acceptMethods")
    val acceptMethods: List<AcceptMethod>,
    @SerialName(value = "actions")
    val actions: BuybackDetailActions,
    @SerialName(value = "phase")
    val phase: Int,
    @SerialName(value = "deviceStatus")
    val deviceStatus: List<BuybackDetailState>,
    @SerialName(value = "addresses")
    val addresses: BuybackDetailAddresses?,
    @SerialName(value = "buyoutIdentifier")
    val buyoutIdentifier: String,
    @SerialName(value = "pickUpInfo")
    val pickUpInfo: PickUpState?,
    @SerialName(value = "deviceStatusInfo")
    val deviceStatusInfo: String?
) {

}
