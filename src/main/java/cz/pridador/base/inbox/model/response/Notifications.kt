/*
 * Serializable response pairing a list of Notification values with the Descriptor that SelfEntity
 * requires and a Form kept under markAllAsDisplayed.
 */
package cz.pridador.base.inbox.model.response

import cz.pridador.base.api.inbox.api.model.response.Notification
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class Notifications(
    override val self: Descriptor,
    val value: List<Notification>,
    val markAllAsDisplayed: Form,
) : SelfEntity
