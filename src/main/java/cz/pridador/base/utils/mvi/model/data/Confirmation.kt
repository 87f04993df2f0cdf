/*
 * Serializable confirmation model, built directly or from the response Confirmation by wrapping
 * its texts as LocalizedText and converting its close action to AppAction.
 */
package cz.pridador.base.utils.mvi.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import appaction.toAppAction
import app.resource.LocalizedText

@Serializable
data class Confirmation(
    val title: LocalizedText,
    val subTitle: LocalizedText,
    val onCloseActionClick: AppAction?,
    val isSuccess: Boolean = true
) {
    /**
     * isSuccess is not mapped here and keeps its default of true; a null response action stays
     * null.
     */
    constructor(response: cz.pridador.base.utils.mvi.model.response.Confirmation): this(
        title = LocalizedText.fromText(response.title),
        subTitle = LocalizedText.fromText(response.subTitle),
        onCloseActionClick = response.onCloseActionClick?.toAppAction()
    )
}
