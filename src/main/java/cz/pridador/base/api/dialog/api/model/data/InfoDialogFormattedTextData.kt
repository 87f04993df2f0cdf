/*
 * Formatted-text dialog built from the response model, converting the message to TextFormat and
 * the optional action to an AppAction.
 */
package cz.pridador.base.api.dialog.api.model.data

import cz.pridador.base.api.dialog.api.model.response.InfoDialogFormattedText
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import app.richtext.TextFormat
import textformat.toTextFormat

data class InfoDialogFormattedTextData(
    val title: String,
    val message: TextFormat,
    val buttonText: String,
    val action: AppAction?
) {
    /**
     * A null response action yields a null action, while title and button text pass through
     * unchanged.
     */
    constructor(infoDialog: InfoDialogFormattedText) : this(
        title = infoDialog.title,
        message = toTextFormat(infoDialog.message),
        buttonText = infoDialog.buttonText,
        action = infoDialog.action?.toAppAction(),
    )
}
