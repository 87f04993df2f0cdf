/*
 * Serializable parameters for a web info. The button label and request key may be omitted, and
 * both then default to null.
 */
package cz.pridador.base.web.model.data

import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
data class WebInfoParams(
    val title: LocalizedText,
    val message: String,
    val positiveButtonLabel: LocalizedText? = null,
    val requestKey: String? = null,
) {
    companion object {
        const val TAG = "WebInfoParams"
    }
}
