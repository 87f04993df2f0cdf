/*
 * Reports the screen's resume and pause to the dispatcher as ScreenResumed and ScreenPaused
 * actions.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import productdetail.ProductDetailAction
import productdetail.ProductDetailActionDispatcher

internal class ProductDetailScreenComposeProductDetailObserverClosure1x1(
    private val dispatcher: ProductDetailActionDispatcher,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other events, such as ON_START or ON_DESTROY, fall into the no-op branch, so each
        // resume or pause produces exactly one dispatch.
        when (event) {
            Lifecycle.Event.ON_RESUME -> dispatcher.dispatch(ProductDetailAction.ScreenResumed)
            Lifecycle.Event.ON_PAUSE -> dispatcher.dispatch(ProductDetailAction.ScreenPaused)
            else -> Unit
        }
    }
}
