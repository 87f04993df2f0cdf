/*
 * Serializable dialog payload with plain title and message; alternativeAction and type default to
 * null when omitted from input.
 */
package cz.pridador.base.api.dialog.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class InfoDialog(
    val title: String,
    val message: String,
    val alternativeAction: AppAction? = null,
    val type: String? = null
)
