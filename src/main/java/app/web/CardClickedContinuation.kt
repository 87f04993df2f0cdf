/*
 * Streams a view model's shared state to the callback while the owner's lifecycle is active, in
 * one of two ways chosen by kind: kind 0 wraps the state in RoutedFlow with 18 and passes it
 * through a further transform, and any other kind wraps it with 19 and drops repeated values.
 */
package app.web

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.galsalix.RoutedFlow
import app.obroren.DispatchingLambda
import app.mvi.BaseViewModel
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

// Collects the view model's shared state, limited by the owner's lifecycle, into the given callback.
suspend fun CardClickedContinuation(
    kind: Int,
    state: BaseViewModel<*>,
    owner: LifecycleOwner,
    collector: Function1<Any?, Any?>
) {
    val flowX = state.sharedState
    val lifecycle = owner.lifecycle
    val minState = Lifecycle.State.DESTROYED
    when (kind) {
        0 -> {
            val newFlow = af1.w_2.p(
                RoutedFlow(flowX, 18),
                DispatchingLambda(23)
            )
            // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it when the lifecycle returns to STARTED.
            val lifecycleFlow = newFlow.flowWithLifecycle(lifecycle)
            lifecycleFlow.collect(ConfirmCityItemsState(collector, 0))
        }
        else -> {
            val latest = (
                RoutedFlow(flowX, 19)).distinctUntilChanged()
            val lifecycleFlow = latest.flowWithLifecycle(lifecycle)
            lifecycleFlow.collect(ConfirmCityItemsState(collector, 1))
        }
    }
}
