/*
 * Holds one announcement as a serializable model, carrying formatted message text and an optional
 * action button.
 */
package cz.pridador.base.lib.event.notice.announcement.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Only id is non-null; every other property may hold null.
 */
@Serializable
class AnnouncementMessage(
    val id: String,
    val title: String?,
    val message: TextToBeFormatted?,
    val icon: String?,
    val actionButton: AppAction?,
    val type: String?,
    val forClientType: List<String>?,
)
