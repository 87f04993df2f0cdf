package cz.pridador.base.cart.content.ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel

/**
 * Maps lifecycle transitions to visibility: resumed means visible, paused means hidden.
 */
internal class CartContentScreenComposeCartContentScreenObserverClosure1x1(
    private val sink: CartSummaryViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored, so visibility only flips on resume and pause and stop or
        // destroy send nothing.
        when (event) {
            Lifecycle.Event.ON_RESUME -> sink.dispatch(CartSummaryIntent.OnViewVisibilityChanged(true))
            Lifecycle.Event.ON_PAUSE -> sink.dispatch(CartSummaryIntent.OnViewVisibilityChanged(false))
            else -> Unit
        }
    }
}
