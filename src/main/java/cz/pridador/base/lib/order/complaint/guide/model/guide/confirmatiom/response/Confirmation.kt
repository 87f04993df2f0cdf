/*
 * Holds a serializable confirmation with a title, a subtitle and the action to run on close.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.confirmatiom.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the three is absent.
 */
@Serializable
internal data class Confirmation(
    val title: String,

    val subTitle: String,

    val onCloseActionClick: AppAction
)
