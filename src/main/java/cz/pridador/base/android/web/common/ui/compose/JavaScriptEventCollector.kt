package cz.pridador.base.android.web.common.ui.compose

import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent
import webview.WebViewEventHandler

internal class JavaScriptEventCollector(
    private val handler: WebViewEventHandler,
) : FlowCollector<WebIntent.OnJavaScriptFinished> {
    /**
     * Each change is dispatched directly, duplicates included.
     */
    override suspend fun emit(value: WebIntent.OnJavaScriptFinished) =
        handler.dispatch(value)
}
