/*
 * Key-event callback: on key code 67, when the field's text is empty and minLength is at least 1,
 * it passes the index before cursor to both callbacks and returns false.
 */
package app.ui.components

import android.view.KeyEvent

class BackspaceKeyHandler(
    private val text: String,
    private val minLength: Int,
    private val onBackspace: Function1<Int, Unit>,
    private val cursor: Int,
    private val onTextChanged: Function2<Int, String, Unit>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val item = p1 as androidx.compose.ui.input.key.KeyEvent
        val keyEvent: KeyEvent = item.nativeKeyEvent
        if (keyEvent.keyCode == 67 && text.length == 0 && minLength >= 1) {
            // Example: cursor 3 passes 2 to onBackspace and (2, "") to onTextChanged.
            val next = cursor - 1
            onBackspace.invoke(next)
            onTextChanged.invoke(next, "")
        }
        return false
    }
}
