package cz.pridador.base.android.order.ui.compose

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

/**
 * This is the stop/dispose half of a start/stop lifecycle effect for the orders container. The
 * scope is held but not used.
 */
class OrdersScreenComposeOrdersContainerLambdaInlinedOnStopOrDisposeClosure16x0x1(
    private val lifecycleOwner: LifecycleStartStopEffectScope,
) : LifecycleStopOrDisposeEffectResult {
    /**
     * This runs on lifecycle stop and on leaving composition. It is intentionally empty.
     */
    override fun runStopOrDisposeEffect() {
        // Nothing to release when the container stops or is disposed.
    }
}
