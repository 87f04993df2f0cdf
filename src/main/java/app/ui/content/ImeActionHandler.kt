/*
 * Runs a keyboard IME action: performImeAction first looks for a matching callback in
 * keyboardActions and calls it with this handler as its scope. With no callback, Next and Previous
 * move focus and Done hides the keyboard. keyboardActions and focusManager are lateinit and must
 * be set before the first call.
 */
package app.ui.content

import androidx.compose.ui.platform.SoftwareKeyboardController
import focus.FocusManager
import focus.FocusManagerImpl
import functions.OneArgFunction

class ImeActionHandler(@JvmField val keyboardController: SoftwareKeyboardController?) : KeyboardActionScope {
    lateinit var keyboardActions: SearchKeyboardActions
    lateinit var focusManager: FocusManager

    fun performImeAction(imeAction: Int): Boolean {
        val function1: OneArgFunction?
        when (imeAction) {
            // Actions 0 and 1 never have a callback and reach none of the fallbacks, so they
            // return false; any value above 7 or below 0 throws.
            0, 1 -> function1 = null
            2 -> function1 = keyboardActions.onGo
            3 -> function1 = keyboardActions.onSearch
            4 -> function1 = keyboardActions.onSend
            5 -> function1 = keyboardActions.onPrevious
            6 -> function1 = keyboardActions.onNext
            7 -> function1 = keyboardActions.onDone
            else -> throw IllegalStateException("invalid ImeAction")
        }
        if (function1 != null) {
            function1.invoke(this)
            return true
        }
        // No custom action: fall back to moving focus or hiding the keyboard.
        if (imeAction == 6) {
            (focusManager as FocusManagerImpl).moveFocus(1, true)
            return true
        }
        if (imeAction == 5) {
            (focusManager as FocusManagerImpl).moveFocus(2, true)
            return true
        }
        if (imeAction != 7) {
            return false
        }
        val controller = keyboardController ?: return false
        (controller as SoftwareKeyboardController).hide()
        return true
    }
}
