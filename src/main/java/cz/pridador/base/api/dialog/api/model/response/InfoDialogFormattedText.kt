/*
 * Serializable dialog payload whose message is a TextToBeFormatted instead of a plain string,
 * paired with one button label and a nullable action.
 */
package cz.pridador.base.api.dialog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class InfoDialogFormattedText(
    val title: String,
    val message: TextToBeFormatted,
    val buttonText: String,
    val action: AppAction?,
)
