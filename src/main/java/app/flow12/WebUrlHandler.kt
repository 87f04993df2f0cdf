/*
 * Binds a view model so that a (UrlData, WebParams) pair becomes a reducer from createReducer
 * wrapping a WebStateMapper. Kind 0 uses the mapper's full setup taken from the style; every other
 * kind uses the mapper variant that only refreshes urlData and webParams.
 */
package app.flow12

import app.mvi.BaseViewModel
import app.mvi.createReducer
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.UrlData
import webview.WebViewState

class WebUrlHandler(
    private val viewModel: BaseViewModel<WebViewState>,
    private val kind: Int
) : Function2<UrlData, WebParams, Any?> {
    override fun invoke(urlData: UrlData, webParams: WebParams): Any? {
        return when (kind) {
            0 -> viewModel.createReducer(
                WebStateMapper(
                    urlData,
                    webParams,
                    0
                )
            )

            else -> viewModel.createReducer(
                WebStateMapper(
                    urlData,
                    webParams,
                    1
                )
            )
        }
    }
}
