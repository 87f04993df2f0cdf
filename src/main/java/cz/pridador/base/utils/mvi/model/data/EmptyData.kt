/*
 * Empty-state model copied from the response EmptyData, with only the action converted to
 * AppAction.
 */
package cz.pridador.base.utils.mvi.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class EmptyData(
    val title: String?,
    val description: String,
    val imgUrl: String?,
    val action: AppAction?
) {
    /**
     * A null response action yields null, and the strings pass through unchanged.
     */
    constructor(emptyData: cz.pridador.base.utils.mvi.model.response.EmptyData): this(
        title = emptyData.title,
        description = emptyData.description,
        imgUrl = emptyData.imgUrl,
        action = emptyData.action?.toAppAction()
    )
}
