/*
 * Calls onLongClick only when the text layout overflows visually; without a callback, nothing
 * happens.
 */
package app.alza.button

import androidx.compose.ui.text.TextLayoutResult

private class ClickCallback(
    private val onLongClick: (() -> Unit)? = null
) : (TextLayoutResult) -> Unit {

    override fun invoke(textLayoutResult: TextLayoutResult) {
        if (textLayoutResult.hasVisualOverflow) {
            onLongClick?.invoke()
        }
    }
}
