/*
 * Builds the ScrollObservableWebView for a Compose host from a Context. Creation sizes the view
 * from the parent constraints, attaches a ScrollChangedListener that writes the shared
 * scrollState, wraps the view in a WebViewManager together with the provided client, state and
 * file-chooser launcher, then publishes that manager to webViewManagerState and to onCreated.
 */
package cz.pridador.base.android.web.common.ui.compose

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import webview.ScrollObservableWebView
import webview.WebViewManager
import webview.WebViewState

/**
 * Each invocation creates a new view and manager, replacing the one held in webViewManagerState.
 */
class WebViewFactory(
    private val sizeSource: BoxWithConstraintsScope,
    private val clientProvider: () -> WebViewClient,
    private val webViewStateProvider: () -> WebViewState,
    private val onCreated: (ScrollObservableWebView, WebViewManager) -> Unit,
    private val scrollState: MutableState<Float>,
    private val fileChooserLauncher: ManagedActivityResultLauncher<WebChromeClient.FileChooserParams, *>,
    private val webViewManagerState: MutableState<WebViewManager?>
    ) : (Context) -> ScrollObservableWebView {
    /**
     * Creates and returns a [ScrollObservableWebView] instance with scroll change callback listener and
     * [WebViewClient] and [WebViewState] provided by the [clientProvider] and
     * [webViewStateProvider].
     */
    fun createWebView(context: Context): ScrollObservableWebView {
        return ScrollObservableWebView(context).apply layout@{
            // Each axis fills the parent when its constraint is bounded and wraps content
            // otherwise; inside a vertically scrolling parent, height is unbounded and becomes
            // WRAP_CONTENT while width stays MATCH_PARENT.
            this@layout.layoutParams = ViewGroup.LayoutParams(
                if (sizeSource.constraints.hasBoundedWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                if (sizeSource.constraints.hasBoundedHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Changes scrollState when the WebView is scrolled.
            this@layout.setOnScrollChangedCallback(
                ScrollChangedListener(
                    scrollState,
                ),
            )
            // Creates the WebViewManager, stores it in [webViewManagerState] and reports it to [onCreated].
            val webViewManager = WebViewManager(
                this@layout,
                FileChooserParamsHandler(
                    fileChooserLauncher
                ),
                clientProvider.invoke(),
                webViewStateProvider.invoke())
            // The state is written before onCreated is invoked, so the callback and anything it
            // triggers already find the new manager there.
            webViewManagerState.value = webViewManager
            onCreated.invoke(this@layout, webViewManager)
        }
    }

    override fun invoke(context: Context): ScrollObservableWebView = createWebView(context)
}
