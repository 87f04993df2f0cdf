/*
 * Holds the text of an info message: a localized title and button label, and a message body kept
 * as HTML still to be formatted.
 */
package cz.pridador.base.lib.web.model.data

import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import app.resource.LocalizedText

data class WebInfo(
    val title: LocalizedText,
    val message: HtmlToBeFormatted,
    val positiveButtonLabel: LocalizedText,
)
