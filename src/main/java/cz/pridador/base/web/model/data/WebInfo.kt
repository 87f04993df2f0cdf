/*
 * Holds the localized title, plain message and positive-button label for a web info.
 */
package cz.pridador.base.web.model.data

import app.resource.LocalizedText

data class WebInfo(
    val title: LocalizedText,
    val message: String,
    val positiveButtonLabel: LocalizedText
)
