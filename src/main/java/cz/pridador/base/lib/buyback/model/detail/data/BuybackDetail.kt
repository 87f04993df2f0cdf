package cz.pridador.base.lib.buyback.model.detail.data

import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import dateconversion.toDateInstant
import kotlinx.datetime.Instant
import app.resource.LocalizedText
import app.resource.TextStringResource
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult

/**
 * Detail of a trade-in order.
 *
 * @property isLocked Whether the trade-in order is locked.
 * @property stateDescription Text describing current state of trade-in order.
 */
public data class BuybackDetail(
    val name: String,
    val key: String,
    val isLocked: Boolean,
    val createdDate: Instant,
    val product: BuybackDetailProduct,
    val callToActionText: String,
    val stateDescription: TextFormat?,
    val acceptMethods: List<AcceptMethod>,
    val actions: BuybackDetailActions,
    val phase: Phase,
    val deviceStatus: List<BuybackDetailState>,
    val addresses: BuybackDetailAddresses?,
    val id: String,
    val pickupInfo: PickupInfo?,
    val deviceStatusInfo: String?
) {
    /**
     * Builds the detail from the response model. Nullable parts (stateDescription, addresses,
     * pickUpInfo) stay null when absent, and an empty list stays empty because each element is
     * mapped on its own. createdDate arrives as a string and is parsed here, so the response must
     * carry a form that toDateInstant (ISO-8601) accepts.
     */
    public constructor(response: cz.pridador.base.lib.buyback.model.detail.response.BuybackDetail) : this(
        name = response.buyoutName,
        key = response.buyoutKey,
        isLocked = response.isLocked,
        createdDate = response.createdDate.toDateInstant(),
        product = BuybackDetailProduct(response.commodity),
        callToActionText = response.callToActionText,
        stateDescription = response.stateDescription?.let { description ->
            val (text, formats) =
                cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(description).toFormattedTextResult()
            // The same formats list goes into both the localized text and the resource, so both
            // come from one split of the description.
            SingleFormattedTextResource(
                LocalizedText.formatted(text, formats),
                formats,
                false,
            )
        },
        acceptMethods = response.acceptMethods.map(::AcceptMethod),
        actions = BuybackDetailActions(response.actions),
        phase = Phase.get(response.phase),
        deviceStatus = response.deviceStatus.map(::BuybackDetailState),
        addresses = response.addresses?.let(::BuybackDetailAddresses),
        id = response.buyoutIdentifier,
        pickupInfo = response.pickUpInfo?.let(::PickupInfo),
        deviceStatusInfo = response.deviceStatusInfo,
    )
}
