/*
 * Maps a WebView state to the code of its error, or to null when there is no error.
 */
package cz.pridador.base.android.web.common.ui.compose

import webview.WebViewState
import webviewerror.errorCodeOf

class ErrorCodeMapper : (WebViewState) -> Any? {

    override fun invoke(state: WebViewState) = state.error?.errorCodeOf()
}
