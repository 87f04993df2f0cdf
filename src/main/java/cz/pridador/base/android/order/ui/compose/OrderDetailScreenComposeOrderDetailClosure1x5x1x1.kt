/*
 * Suspending effect that runs four steps in a fixed order: a pause, a haptic pulse, a wait on the
 * Lottie animation, then a dismiss intent. Each step starts only after the one before it returns.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.airbnb.lottie.compose.LottieAnimationState
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Gives haptic feedback, waits until the progress completes, then dismisses the order created confirmation
 */
internal class OrderDetailScreenComposeOrderDetailClosure1x5x1x1(
    private val hapticFeedback: HapticFeedback,
    private val orderViewModel: OrderViewModel,
    private val progress: LottieAnimationState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this pause, none of the later steps run.
        delay(300)
        hapticFeedback.performHapticFeedback(HapticFeedbackType(16))
        // snapshotFlow emits again whenever progress changes, and first resumes on the first value
        // of 1 or more. For example, 0.4, 0.9, 1.0 resumes on 1.0.
        snapshotFlow { progress.progress }
            .first { it >= 1f }
        orderViewModel.dispatch(OrderDetailIntent.OnOrderCreatedConfirmationDismissed)
    }
}
