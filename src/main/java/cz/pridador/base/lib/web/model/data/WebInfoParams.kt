/*
 * Serializable input for an info message. Unlike WebInfo, its button label and result receiver are
 * optional and default to null.
 */
package cz.pridador.base.lib.web.model.data

import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted
import kotlinx.serialization.Serializable
import app.marker3.CollectorScope
import app.resource.LocalizedText

@Serializable
public data class WebInfoParams(
    val title: LocalizedText,
    val message: HtmlToBeFormatted,
    val positiveButtonLabel: LocalizedText? = null,
    val resultReceiver: CollectorScope<Unit>? = null,
) {
    public companion object {
        /**
         * A constant string on the companion, readable without an instance.
         */
        const val TAG: String = "WebInfoParams"
    }
}
