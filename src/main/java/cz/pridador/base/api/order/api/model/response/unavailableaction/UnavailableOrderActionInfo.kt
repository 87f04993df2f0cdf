package cz.pridador.base.api.order.api.model.response.unavailableaction

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Shown when an order action is unavailable; steps and onActionClick are required, so decoding
 * fails when either is absent.
 */
@Serializable
data class UnavailableOrderActionInfo(
    val title: String,

    val description: String,

    val question: String,

    /** List of steps (formatted text entries). */
    val steps: List<TextToBeFormatted>,

    /** Action to execute on click. */
    val onActionClick: AppAction,
)
