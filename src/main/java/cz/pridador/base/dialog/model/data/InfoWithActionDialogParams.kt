/*
 * Arguments for an info dialog: a localized title and message, an optional action, and a dialog
 * type.
 */
package cz.pridador.base.dialog.model.data

import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import app.resource.LocalizedText

/**
 * With kotlinx.serialization, each property type, including AppAction and InfoDialogType, must
 * itself be serializable.
 */
@Serializable
data class InfoWithActionDialogParams(
    val title: LocalizedText,
    val message: LocalizedText,
    val action: AppAction?,
    val type: InfoDialogType
) {
    companion object {
        const val TAG: String = "InfoWithActionDialogParams"
    }
}
