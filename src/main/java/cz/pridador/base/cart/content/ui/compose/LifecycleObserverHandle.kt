/*
 * Disposal result for a Compose effect. When the effect leaves composition, dispose detaches the
 * stored observer from the owner's lifecycle, so its events stop arriving.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverHandle(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
