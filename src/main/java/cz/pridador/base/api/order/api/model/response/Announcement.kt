/*
 * Holds an announcement's required title plus an optional formatted message and optional app
 * actions, read and written through kotlinx.serialization.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class Announcement(
    val title: String,
    val message: TextToBeFormatted?,
    val actions: List<AppAction>?
)
