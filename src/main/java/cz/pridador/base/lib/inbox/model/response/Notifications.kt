/*
 * Serializable response holding notifications, a markAllAsDisplayed form and the self descriptor
 * that SelfEntity requires.
 */
package cz.pridador.base.lib.inbox.model.response

import cz.pridador.base.api.inbox.api.model.response.Notification
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * A plain class, not a data class, so equals compares by reference.
 */
@Serializable
class Notifications(

    override val self: Descriptor,

    val value: List<Notification>,

    val markAllAsDisplayed: Form

) : SelfEntity
