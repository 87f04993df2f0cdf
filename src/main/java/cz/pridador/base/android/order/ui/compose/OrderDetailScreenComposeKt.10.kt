package cz.pridador.base.android.order.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.pridador.base.api.order.api.model.data.item.OrderDetailItemPhase
import theme.LocalThemeColors

/**
 * Reads LocalThemeColors, so it must be called from composition; UNKNOWN and CANCELLED share
 * gray5.
 */
@Composable
private fun getColor(phase: OrderDetailItemPhase): Color =
    when (phase) {
        OrderDetailItemPhase.UNKNOWN -> LocalThemeColors.current.gray5
        OrderDetailItemPhase.DONE -> LocalThemeColors.current.green500
        OrderDetailItemPhase.PROCESSING -> LocalThemeColors.current.orange700
        OrderDetailItemPhase.WAITING -> LocalThemeColors.current.red500
        OrderDetailItemPhase.CANCELLED -> LocalThemeColors.current.gray5
    }

// Draws a 2 px vertical line on the left edge, from [top] down to [bottom] or to the full height.
private fun Modifier.leftBorder(
    color: Color,
    top: Dp = 0.dp,
    bottom: Dp?,
): Modifier =
    drawWithContent {
        drawContent()
        // Drawn after drawContent so the line sits on top of the content instead of being covered
        // by it.
        drawLine(
            color = color,
            start = Offset(0f, top.toPx()),
            end = Offset(0f, bottom?.toPx() ?: size.height),
            strokeWidth = 2f,
        )
    }
