package cz.pridador.base.api.inbox.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * One inbox notification as the server sends it: dateCreated is text parsed by the data model,
 * body may be missing, and notificationType is the raw type id (an unknown id counts as general).
 */
@Serializable
class Notification(
    override val self: Descriptor,
    val onItemClick: AppAction? = null,
    val title: String? = null,
    val body: String? = null,
    val iconUrl: String? = null,
    val dateCreated: String,
    val isRead: Boolean,
    val notificationType: Int? = null
) : SelfEntity
