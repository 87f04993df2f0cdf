/*
 * Serializable call-center block pairing a title, text, phone number and call URI with optional
 * app actions for contact and question clicks.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class CallCenterInfo(
    val title: String,
    val text: String,
    val phoneNumber: String,
    val callUri: String,
    val onContactClick: AppAction?,
    val onQuestionClick: AppAction?
)
