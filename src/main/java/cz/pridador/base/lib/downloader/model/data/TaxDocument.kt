/*
 * Domain form of a tax document, built from the serialized response by converting each of its
 * actions to the app's action type.
 */
package cz.pridador.base.lib.downloader.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction
import cz.pridador.base.lib.downloader.model.response.TaxDocument as TaxDocumentResponse
import cz.pridador.base.utils.action.model.response.AppAction as AppActionResponse

data class TaxDocument(
    val self: AppAction?,
    val downloadAction: AppAction,
) {
    /**
     * A null self stays null, while the required download action is always converted.
     */
    constructor(
        response: TaxDocumentResponse,
    ): this(
        self = response.self?.let(AppActionResponse::toAppAction),
        downloadAction = response.downloadAction.toAppAction(),
    )
}
