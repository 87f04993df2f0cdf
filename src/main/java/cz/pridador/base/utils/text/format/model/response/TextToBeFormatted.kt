/*
 * Serializable response model that pairs possibly null text with named, possibly null app actions.
 */
package cz.pridador.base.utils.text.format.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class TextToBeFormatted(
    val text: String?,
    val actions: Map<String, AppAction?>?
)
