/*
 * Wraps the list of announcements under a single serializable infoMessages property.
 */
package cz.pridador.base.lib.event.notice.announcement.model.response

import kotlinx.serialization.Serializable

@Serializable
class AnnouncementMessages(
    val infoMessages: List<AnnouncementMessage>,
)
