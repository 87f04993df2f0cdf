/*
 * Converts an announcement response into app data: the message is wrapped for later formatting and
 * each action is mapped to an AppAction.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.response.Announcement as AnnouncementResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class Announcement(
    val title: String,
    val message: TextToBeFormatted?,
    val actions: List<AppAction>?,
) {
    /**
     * A null message or action list stays null rather than becoming empty.
     */
    constructor(response: AnnouncementResponse) : this(
        title = response.title,
        message = response.message?.let { TextToBeFormatted(it) },
        actions = response.actions?.map { it.toAppAction() },
    )
}
