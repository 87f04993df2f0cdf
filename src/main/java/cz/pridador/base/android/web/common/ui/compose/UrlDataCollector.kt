package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import cz.pridador.base.lib.web.common.model.data.UrlData
import kotlinx.coroutines.flow.FlowCollector

internal class UrlDataCollector(
    private val webView: MutableState<WebView?>,
) : FlowCollector<UrlData> {
    /**
     * Returns Unit without loading when the web view is not set yet; post data, if any, is posted to the URL.
     */
    override suspend fun emit(value: UrlData) =
        webView.value?.let { view -> value.postData?.let { view.postUrl(value.url, it) } ?: view.loadUrl(value.url) } ?: Unit
}
