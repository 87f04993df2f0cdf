/*
 * Turns lifecycle events into visibility actions on the shopping list sink, so the list learns
 * when the screen is shown or hidden. Only resume and pause are forwarded, and every other event
 * is ignored.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink

internal class CartContentScreenComposeCartContentScreenObserverClosure1x1(
    private val sink: ShoppingListActionSink,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> sink.dispatch(ShoppingListAction.VisibilityChanged(true))
            Lifecycle.Event.ON_PAUSE -> sink.dispatch(ShoppingListAction.VisibilityChanged(false))
            else -> Unit
        }
    }
}
