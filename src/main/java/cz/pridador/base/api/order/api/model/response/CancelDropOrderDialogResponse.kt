/*
 * Serializable dialog payload for cancelling a drop order, exposing its own Descriptor through
 * SelfEntity alongside a title, a formatted description and an optional cancel action.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Declared as a plain class rather than a data class, so equals and hashCode compare by identity,
 * not by field values.
 */
@Serializable
class CancelDropOrderDialogResponse(
        override val self: Descriptor,
        val title: String,
        val description: TextToBeFormatted,
        val cancelOrderAction: AppAction?
):SelfEntity
