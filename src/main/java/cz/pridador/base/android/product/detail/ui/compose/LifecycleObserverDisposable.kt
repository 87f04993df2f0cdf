/*
 * DisposableEffect cleanup that unregisters the observer from the owner's lifecycle when the
 * effect leaves composition or restarts, so no events reach it afterwards.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
