/*
 * Serializable payload pairing a TextToBeFormatted message with one AppAction, both required
 * because neither property has a default.
 */
package cz.pridador.base.lib.order.complaint.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class EmptyInfo(
	val message: TextToBeFormatted,
	val action: AppAction
)
