/*
 * Returns a lifecycle stop-or-dispose result whose effect does nothing, so stopping the lifecycle
 * or leaving composition runs no cleanup.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

internal class OrderDetailScreenComposeOrderDetailLambdaInlinedOnStopOrDisposeClosure1x3x1x4x0x1x0x1(
    private val owner: LifecycleStartStopEffectScope,
) : LifecycleStopOrDisposeEffectResult {

    override fun runStopOrDisposeEffect() {
        // no-op
    }
}
