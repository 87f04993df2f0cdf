/*
 * Shows a stepper row of two round 32 dp icon buttons around an amount label, and computes an
 * average line size from a pager measure result. Each button is enabled exactly when its callback
 * is non-null. The stepper's `enabled` flag is passed on only as the buttons' haptic switch.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import gestures.LayoutOrientation
import icons.PlusIcon
import pager.PagerMeasureResult
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

/**
 * Amount stepper widget: a decrease button, the amount and an increase button in a row.
 */
object AmountStepper {
    @Composable
    fun AmountStepper(
        modifier: Modifier = Modifier,
        amount: String,
        enabled: Boolean = false,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
        onDecrease: (() -> Unit)?,
        onIncrease: (() -> Unit)?
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The wrapper is remembered with `onDecrease` as its key, so it is rebuilt only when
            // that callback changes. Because the button is disabled when the callback is null, the
            // safe call matters only as a guard.
            StepperButton(
                Modifier.testTag("DecreaseButton"),
                MinusIcon.get(),
                onDecrease != null,
                enabled,
                remember<() -> Unit>(onDecrease) { { onDecrease?.invoke() } }
            )
            Text(
                text = amount,
                modifier = Modifier.padding(horizontal = 12.dp).testTag("IncDecCount"),
                color = LocalColorTheme.current.brand.text,
                style = LocalTextTypography.current.body1Medium
            )
            StepperButton(
                Modifier.testTag("IncreaseButton"),
                PlusIcon.get(),
                onIncrease != null,
                enabled,
                remember<() -> Unit>(onIncrease) { { onIncrease?.invoke() } }
            )
        }
    }

    /** Round 32 dp icon button; gives haptic feedback on click when [hapticEnabled] is set. */
    @Composable
    fun StepperButton(
        modifier: Modifier,
        icon: ImageVector,
        enabled: Boolean,
        hapticEnabled: Boolean,
        onClick: () -> Unit
    ) {
        val hapticFeedback = LocalHapticFeedback.current
        val colors = ButtonDefaults.buttonColors(
            containerColor = LocalColorTheme.current.brand.background,
            disabledContainerColor = LocalColorTheme.current.gray2
        )
        // Keying on all three inputs rebuilds the handler when any of them changes; otherwise it
        // would keep a stale haptic flag or callback.
        Button(
            onClick = remember(hapticFeedback, hapticEnabled, onClick) {
                {
                    // The haptic pulse fires before the callback runs, and only when haptics are
                    // enabled.
                    if (hapticEnabled) hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick()
                }
            },
            modifier = modifier.size(32.dp),
            enabled = enabled,
            shape = CircleShape,
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(imageVector = icon, contentDescription = null)
        }
    }

    /**
     * Returns the average size of the item lines (items grouped by [getItemSize]) along the
     * measured axis, plus the spacing.
     */
    fun computeCrossAxisLength(w: PagerMeasureResult): Int {
        val vertical = w.orientation == LayoutOrientation.Vertical
        val items = w.items
        // An empty item list returns 0 before any lane is read.
        if (items.isEmpty()) return 0
        var count = 0; var total = 0; var i = 0
        while (i < items.size) {
            val lane = getItemSize(vertical, w, i)
            // Items whose lane or cross-axis value is -1 are skipped and do not form a line.
            if (lane == -1) { i++; continue }
            var lineSize = 0
            // Only consecutive items that share a value form one line. If the same value appears
            // again after a different one, it starts a new line.
            while (i < items.size && getItemSize(vertical, w, i) == lane) {
                val item = items[i]
                // The size packs two ints into one Long. The vertical case keeps the low 32 bits,
                // and the other case shifts the high 32 bits down.
                val axis = if (vertical) item.size.toInt() else (item.size shr 32).toInt()
                lineSize = maxOf(lineSize, axis)
                i++
            }
            total += lineSize
            count++
        }
        // Integer division truncates the average. For example, vertical lanes [0, 0, 1] with sizes
        // 40, 50 and 30 give lines of 50 and 30, so the total is 80 and the count is 2. That
        // yields 40, plus the spacing.
        return total / count + w.spacing
    }

    /** Returns the lane value when vertical, else the crossAxis value, of the item at [index].
     *  Used by [computeCrossAxisLength]. */
    fun getItemSize(vertical: Boolean, w: PagerMeasureResult, index: Int): Int {
        // The index must be within `items`; `computeCrossAxisLength` checks `i < items.size`
        // before each call.
        return if (vertical) w.items[index].lane else w.items[index].crossAxis
    }
}
