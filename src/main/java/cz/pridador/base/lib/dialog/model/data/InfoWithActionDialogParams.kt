/*
 * Serializable info-dialog parameters: localized title and message, a dialog type, and an action
 * that may be null.
 */
package cz.pridador.base.lib.dialog.model.data

import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.utils.action.model.data.AppAction
import app.resource.LocalizedText
import kotlinx.serialization.Serializable

@Serializable
data class InfoWithActionDialogParams(
    val title: LocalizedText,
    val message: LocalizedText,
    val action: AppAction?,
    val type: InfoDialogType,
)
