/*
 * Starts a FileDownloader download for a URI, handing it the WebViewManager currently held in
 * shared Compose state.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.net.Uri
import androidx.compose.runtime.MutableState
import download.FileDownloader
import webview.WebViewManager

class DownloadUriHandler(
    private val webViewManagerState: MutableState<WebViewManager?>,
    private val downloader: FileDownloader,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        handleUri(uri)
    }

    fun handleUri(uri: Uri) {
        // A null state, before any manager is stored, drops the URI.
        webViewManagerState.value?.apply {
            downloader.download(this, uri)
        }
    }
}
