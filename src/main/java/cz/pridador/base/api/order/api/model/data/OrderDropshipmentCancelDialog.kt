/*
 * Builds the app-side cancel dialog for a dropship order from its response by turning the raw
 * description into rich text and the cancel action into an app action.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.response.CancelDropOrderDialogResponse
import cz.pridador.base.utils.action.model.data.AppAction
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText

data class OrderDropshipmentCancelDialog(
    val title: String,
    val description: TextFormat,
    val cancelOrderAction: AppAction?
) {
    constructor(response: CancelDropOrderDialogResponse) : this(
        title = response.title,
        description = response.description.let { textToBeFormatted ->
            TextToBeFormatted(
                textToBeFormatted
            ).let { textToBeFormatted ->
                textToBeFormatted.toFormattedTextResult().let { pair ->
                    SingleFormattedTextResource(
                        resourceNeedsFormatting = false,
                        text = LocalizedText.formatted(
                            pair.text,
                            pair.textFormats
                        ),
                        formats = pair.textFormats
                    )
                }
            }
        },
        cancelOrderAction = response.cancelOrderAction?.toAppAction()
    )
}
