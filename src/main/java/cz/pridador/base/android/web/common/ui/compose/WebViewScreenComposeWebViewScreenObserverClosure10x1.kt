/*
 * Lifecycle observer that tells the view model whether the web screen is visible. It turns resume
 * and pause into visibility intents.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cz.pridador.base.android.web.common.ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.mvi.BaseViewModel
import cz.pridador.base.lib.web.common.viewmodel.web.WebIntent

internal class WebViewScreenComposeWebViewScreenObserverClosure10x1(
    private val dispatcher: BaseViewModel<*>,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Only ON_RESUME and ON_PAUSE dispatch, resume sending true and pause sending false.
        // Create, start, stop and destroy are ignored, so the reported visibility follows the
        // resumed state alone.
        when (event) {
            Lifecycle.Event.ON_RESUME -> dispatcher.dispatch(WebIntent.OnViewVisibilityChanged(true))
            Lifecycle.Event.ON_PAUSE -> dispatcher.dispatch(WebIntent.OnViewVisibilityChanged(false))
            else -> Unit
        }
    }
}
