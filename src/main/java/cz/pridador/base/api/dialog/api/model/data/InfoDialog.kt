/*
 * Domain info dialog built from the response model, which converts the optional alternative action
 * and maps the string type to an enum value.
 */
package cz.pridador.base.api.dialog.api.model.data

import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class InfoDialog(
    val title: String,
    val message: String,
    val alternativeAction: AppAction?,
    val type: InfoDialogType? = null,
) {
    /**
     * Type strings match case-sensitively, so "Info" maps to null, and a null alternative action
     * stays null without calling toAppAction.
     */
    constructor(infoDialog: cz.pridador.base.api.dialog.api.model.response.InfoDialog) : this(
        title = infoDialog.title,
        message = infoDialog.message,
        alternativeAction = infoDialog.alternativeAction?.toAppAction(),
        // Unknown or missing type values map to no type
        type = when (infoDialog.type) {
            "info" -> InfoDialogType.Info
            "warning" -> InfoDialogType.Warning
            "decline" -> InfoDialogType.Decline
            else -> null
        }
    )
}
