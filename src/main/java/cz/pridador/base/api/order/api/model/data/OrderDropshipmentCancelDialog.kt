package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.response.CancelDropOrderDialogResponse
import cz.pridador.base.utils.action.model.data.AppAction
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import helpers.CheckUtils
import app.resource.LocalizedText
import textformat.ErrorFactory

data class OrderDropshipmentCancelDialog(
    val title: String,
    val description: TextFormat,
    val cancelOrderAction: AppAction?
) {
    /**
     * The raw description passes through CheckUtils.newTextToBeFormatted, then
     * ErrorFactory.parseText splits it into text plus formats. The same formats list feeds both
     * createText and the resource, so value and formats stay consistent.
     */
    constructor(response: CancelDropOrderDialogResponse) : this(
        title = response.title,
        description = response.description.let { textToBeFormatted ->
            CheckUtils.newTextToBeFormatted(
                textToBeFormatted,
                "textToBeFormatted",
                textToBeFormatted
            ).let { textToBeFormatted ->
                ErrorFactory.parseText(textToBeFormatted).let { pair ->
                    SingleFormattedTextResource(
                        isHtml = false,
                        value = ErrorFactory.createText(
                            LocalizedText,
                            pair.text,
                            pair.textFormats,
                            "formats"
                        ),
                        formats = pair.textFormats
                    )
                }
            }
        },
        cancelOrderAction = response.cancelOrderAction?.toAppAction()
    )
}
