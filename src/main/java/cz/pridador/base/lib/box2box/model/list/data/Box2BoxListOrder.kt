/*
 * Converts a Box2BoxOrder response into list-item data. The response actions become AppAction
 * values, and the phase is looked up through Phase.get. Call-to-action text is split into plain
 * text and formats before it is rebuilt as formatted text.
 */
package cz.pridador.base.lib.box2box.model.list.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.lib.box2box.model.list.response.Box2BoxOrder
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import app.richtext.TextFormat
import app.richtext.SingleFormattedTextResource
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult

data class Box2BoxListOrder(
    val callToAction: TextFormat?,
    val orderDetailAction: AppAction,
    val orderName: String,
    val title: String,
    val recipientDescription: String,
    val orderPhase: Phase,
    val storeOrderAction: AppAction?,
) {

    /**
     * The optional response fields stay null, so an order with no call to action or no store
     * action gets a null property, while the detail action is always converted.
     */
    constructor(response: Box2BoxOrder) : this(
        callToAction = response.callToAction?.let(::callToActionOf),
        orderDetailAction = response.orderDetailAction.toAppAction(),
        orderName = response.orderName,
        title = response.title,
        recipientDescription = response.recipientDescription,
        orderPhase = Phase.get(response.orderPhase),
        storeOrderAction = response.storeOrderAction?.toAppAction(),
    )

    companion object {
        // Splits the response text into its text and formats and builds a formatted text resource from them
        private fun callToActionOf(callToAction: TextToBeFormatted): TextFormat {
            // The response type is wrapped in the data-layer class of the same name, which splits
            // it into text and formats.
            val parts = cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(callToAction).toFormattedTextResult()
            val text = parts.text
            val formats = parts.textFormats
            // One format list is used twice, once to build the localized text and once again in
            // the resource.
            val localizedText = LocalizedText.formatted(text, formats)
            return SingleFormattedTextResource(localizedText, formats, false)
        }
    }
}
