/*
 * Serializable confirmation payload with required title and subtitle text and a nullable AppAction
 * tied to closing.
 */
package cz.pridador.base.utils.mvi.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class Confirmation(
    val title: String,
    val subTitle: String,
    val onCloseActionClick: AppAction?
)
