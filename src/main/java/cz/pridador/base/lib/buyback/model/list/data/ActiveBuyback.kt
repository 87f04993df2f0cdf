/*
 * Holds one ongoing buyback in the form the app uses, built from its response counterpart. The
 * secondary constructor fills every field. Plain values are copied, with the response's buyout
 * names renamed to buyback. Click actions become AppAction, the commodity is wrapped in
 * BuybackProduct, the phase and accept methods are mapped, and optional parts stay optional.
 */
package cz.pridador.base.lib.buyback.model.list.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.api.model.data.state.PickupInfo
import cz.pridador.base.lib.buyback.model.list.response.ActiveBuyback as ActiveBuybackResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.toFormattedTextResult
import textformat.formatted
import app.resource.LocalizedText

data class ActiveBuyback(
    val name: String,
    val key: String,
    val callToActionText: String,
    val stateDescription: TextFormat?,
    val onBuybackDetailClick: AppAction,
    val product: BuybackProduct,
    val phase: Phase,
    val isLocked: Boolean,
    val acceptMethods: List<AcceptMethod>,
    val id: String,
    val pickupInfo: PickupInfo?,
) {

    /**
     * The nullable response parts stateDescription and pickUpInfo stay null here. The phase goes
     * through Phase.get on its raw value, and each accept method is built one by one.
     */
    constructor(
        response: ActiveBuybackResponse,
    ) : this(
        name = response.buyoutName,
        key = response.buyoutKey,
        callToActionText = response.callToActionText,
        stateDescription = response.stateDescription?.let {
            // Splits the text into its plain text and its format arguments
            val (text, formats) = TextToBeFormatted(it).toFormattedTextResult()
            // The same formats list is used to build the localized text and is also kept in the
            // resource.
            SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
        },
        onBuybackDetailClick = response.onBuyoutDetailClick.toAppAction(),
        product = BuybackProduct(response.commodity),
        phase = Phase.get(response.phase),
        isLocked = response.isLocked,
        acceptMethods = response.acceptMethods.map(::AcceptMethod),
        id = response.buyoutIdentifier,
        pickupInfo = response.pickUpInfo?.let { PickupInfo(it) },
    )
}
