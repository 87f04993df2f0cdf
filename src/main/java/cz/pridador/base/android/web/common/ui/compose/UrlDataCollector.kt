package cz.pridador.base.android.web.common.ui.compose

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import cz.pridador.base.lib.web.common.model.data.UrlData
import kotlinx.coroutines.flow.FlowCollector

internal class UrlDataCollector(
    private val webView: MutableState<WebView?>,
) : FlowCollector<UrlData> {
    /**
     * Returns Unit without submitting when deliveryComposables is null.
     */
    override suspend fun emit(value: UrlData) =
        webView.deliveryComposables?.submit(value) ?: Unit
}
