/*
 * Success state with optional title, description, action label and app action, all defaulting to
 * null.
 */
package app.mvi

import app.resource.LocalizedText
import cz.pridador.base.utils.action.model.data.AppAction

data class SuccessMessage(
    val title: LocalizedText? = null,
    val desc: LocalizedText? = null,
    val actionLabel: LocalizedText? = null,
    val action: AppAction? = null
) : BaseState() {
    override fun toString(): String =
        "Success(title=$title, desc=$desc, actionLabel=$actionLabel, action=$action)"
}
