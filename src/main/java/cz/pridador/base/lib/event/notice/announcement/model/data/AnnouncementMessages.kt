/*
 * Wraps the announcement list, converting each response entry in order through
 * AnnouncementMessage's response constructor; an empty response gives an empty list.
 */
package cz.pridador.base.lib.event.notice.announcement.model.data

import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessages as AnnouncementMessagesResponse

data class AnnouncementMessages(
    val announcementMessages : List<AnnouncementMessage> ,
) {
    constructor(
        response : AnnouncementMessagesResponse
    ) : this(
        announcementMessages = response.infoMessages.map { AnnouncementMessage(it) }
    )


}
