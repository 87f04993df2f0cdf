/*
 * Serializable kotlinx response for confirming a quick order: a title, optional formatted text for
 * a successful order, and the required action run on submit.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class QuickOrderConfirmation (
    val title: String,
    val successfulOrderText: TextToBeFormatted?,
    val submitAction: AppAction,
)
