/*
 * Defines the one request the URL info screen sends, with the web parameters, once the view is
 * ready.
 */
package cz.pridador.base.lib.web.viewmodel.urlinfo

import cz.pridador.base.api.web.navigation.model.WebParams
import app.mvi.Request

sealed class UrlInfoIntent : Request {
    data class OnViewInitialized(val params: WebParams) : UrlInfoIntent()
}
