package carousel

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

/**
 * Dragging along the indicator dots turns the pages: each [swipeThreshold] pixels dragged select
 * the next (or previous) page through [onPageSelect], with a haptic tick. [isDragging] is true
 * while a drag lasts, [dragOffset] holds the distance dragged since the last page change.
 */
class IndicatorDragHandler(
    private val swipeThreshold: Float,
    private val pageCount: Int,
    private val haptic: HapticFeedback,
    private val onPageSelect: (Int) -> Unit,
    private val pagerState: PagerState,
    private val isDragging: MutableState<Boolean>,
    private val dragOffset: MutableFloatState,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = {
                isDragging.value = true
                dragOffset.floatValue = 0f
            },
            onDragEnd = {
                isDragging.value = false
                dragOffset.floatValue = 0f
            },
            onDragCancel = {
                isDragging.value = false
                dragOffset.floatValue = 0f
            },
        ) { change, dragAmount ->
            change.consume()
            dragOffset.floatValue += dragAmount
            if (abs(dragOffset.floatValue) >= swipeThreshold) {
                val step = if (dragOffset.floatValue > 0f) 1 else -1
                val page = (pagerState.currentPage + step).coerceIn(0, pageCount - 1)
                dragOffset.floatValue = 0f
                if (page != pagerState.currentPage) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onPageSelect(page)
                }
            }
        }
    }
}
