package app.backhandler

import androidx.compose.material3.SliderState
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Semantics helpers for a slider: the value read out to accessibility services and the action
 * that sets it.
 */
object SliderSemantics {

    /** The value rounded to two decimals, e.g. 0.456 gives "0.46". */
    @JvmStatic
    fun formatForSemantics(value: Float): String = ((value * 100).roundToInt() / 100f).toString()

    /**
     * Sets the slider to the target value, clamped to the range and snapped to the nearest tick
     * when the slider has steps; returns whether the value changed.
     */
    class ProgressAction(private val state: SliderState) : (Float) -> Boolean {
        override fun invoke(targetValue: Float): Boolean {
            val start = state.valueRange.start
            val end = state.valueRange.endInclusive
            var newValue = targetValue.coerceIn(start, end)
            val steps = state.steps
            if (steps > 0) {
                // steps + 2 ticks; a later tick wins a tie, so a value halfway snaps upward
                var distance = Float.POSITIVE_INFINITY
                val original = newValue
                for (tick in 0..steps + 1) {
                    val tickValue = lerp(start, end, tick.toFloat() / (steps + 1))
                    if (abs(tickValue - original) <= distance) {
                        distance = abs(tickValue - original)
                        newValue = tickValue
                    }
                }
            }
            if (newValue == state.value) return false
            val onValueChange = state.onValueChange
            if (onValueChange != null) onValueChange(newValue) else state.value = newValue
            state.onValueChangeFinished?.invoke()
            return true
        }
    }
}
