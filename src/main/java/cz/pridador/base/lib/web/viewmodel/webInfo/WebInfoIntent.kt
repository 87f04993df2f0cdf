/*
 * Lists the requests the web info screen sends: an initial one with the info and an optional
 * result receiver, then confirm and cancel clicks.
 */
package cz.pridador.base.lib.web.viewmodel.webInfo

import app.marker3.CollectorScope
import cz.pridador.base.lib.web.model.data.WebInfo
import app.mvi.Request

sealed class WebInfoIntent : Request {
    data class OnViewInitialized(
        val webInfo: WebInfo,
        val resultReceiver: CollectorScope<Unit>?
    ) : WebInfoIntent()
    object OnConfirmClicked : WebInfoIntent()
    object OnCancelClicked : WebInfoIntent()
}
