/*
 * Handles text layout results one at a time. An overflowing result makes the shared size smaller,
 * and a result that fits makes the text visible.
 */
package io

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/**
 * Shrinks the text size by 10% while the laid-out text overflows; otherwise sets [visibleState] to true.
 */
class TextLayoutResultHandler(
    val textSizeState: MutableState<TextUnit>,
    val visibleState: MutableState<Boolean>,
    val variant: Int,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        when (this.variant) {
            0 -> {
                if (result.hasVisualOverflow) {
                    val textSize = this.textSizeState.value
                    // Multiplying a TextUnit by 0.9 keeps its unit; 20.sp becomes 18.sp, then
                    // 16.2.sp on the next overflowing result.
                    this.textSizeState.value = textSize * 0.9
                } else {
                    // This handler only ever sets visibleState to true; it never resets it to
                    // false.
                    this.visibleState.value = true
                }
            }
            else -> {
                if (result.hasVisualOverflow) {
                    val textSize = this.textSizeState.value
                    this.textSizeState.value = textSize * 0.9
                } else {
                    this.visibleState.value = true
                }
            }
        }
    }
}
