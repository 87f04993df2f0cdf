/*
 * Turns horizontal drag deltas into single page steps for a pager. Each drag event passed to
 * invoke adds its x distance to offsetState. Once that total reaches threshold, one step is
 * reported through onStepChanged and the total resets.
 */
package app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs

internal class DragGestureHandler(
    val threshold: Float,
    val steps: Int,
    val haptics: HapticFeedback,
    val onStepChanged: Function1<Int, Unit>,
    val stepperState: PagerState,
    val enabled: MutableState<Boolean>,
    val offsetState: MutableFloatState,
) : Function2<PointerInputChange, Offset, Unit> {

    override fun invoke(change: PointerInputChange, event: Offset) {
        // While disabled, events are neither consumed nor accumulated.
        if (enabled.value) {
            change.consume()
            offsetState.floatValue = event.x + offsetState.floatValue

            // With threshold 50 on page 2, deltas -30 and -25 sum to -55, so the target is page 3,
            // while a rightward total of +50 gives page 1.
            if (abs(offsetState.floatValue) >= threshold) {
                val targetState = offsetState.floatValue
                val newTarget = (if (targetState < 0f)
                    stepperState.currentPage + 1
                else
                    stepperState.currentPage - 1)
                    .coerceIn(0, steps - 1)

                // At either end the clamp returns the current page, so no haptic or callback
                // fires, yet the offset still resets.
                if (newTarget != stepperState.currentPage) {
                    haptics.performHapticFeedback(HapticFeedbackType(9))
                    onStepChanged.invoke(newTarget)
                }
                offsetState.floatValue = 0f
            }
        }
    }
}
