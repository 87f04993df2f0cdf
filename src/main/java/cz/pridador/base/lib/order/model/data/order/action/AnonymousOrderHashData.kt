/*
 * Serializable dialog content of a title, message and click action, built directly or from a
 * response whose action is converted with toAppAction.
 */
package cz.pridador.base.lib.order.model.data.order.action

import appaction.toAppAction
import cz.pridador.base.lib.order.model.response.order.AnonymousOrderHashDialogData
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class AnonymousOrderHashData(
    val title: String,
    val message: String,
    val onHashRequestClick: AppAction,
) {
    /**
     * The title is passed separately; message and action are taken from the response.
     */
    constructor(title: String, response: AnonymousOrderHashDialogData) : this(
        title = title,
        message = response.message,
        onHashRequestClick = response.onHashRequestClick.toAppAction(),
    )

    companion object {
        const val TAG = "AnonymousOrderHashDialogData"
    }
}
