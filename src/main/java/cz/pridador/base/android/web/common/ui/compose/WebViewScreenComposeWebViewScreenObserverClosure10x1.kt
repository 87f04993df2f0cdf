package cz.pridador.base.android.web.common.ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import webview.WebViewDispatcher
import webview.WebViewIntent

internal class WebViewScreenComposeWebViewScreenObserverClosure10x1(
    private val dispatcher: WebViewDispatcher,
) : LifecycleEventObserver {

    /**
     * Only resume and pause matter: visibility turns true on ON_RESUME and false on ON_PAUSE,
     * every other event is ignored.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> dispatcher.dispatch(WebViewIntent.Visibility(true))
            Lifecycle.Event.ON_PAUSE -> dispatcher.dispatch(WebViewIntent.Visibility(false))
            else -> Unit
        }
    }
}
