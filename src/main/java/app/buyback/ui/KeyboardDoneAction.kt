package app.buyback.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardDoneAction(
    val target: SoftwareKeyboardController?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // A null target makes the action a no-op; a non-null target is expected to be a SoftwareKeyboardController,
            // or the cast throws.
            0 -> if (target != null) target.hide()
            1 -> if (target != null) target.hide()
            2 -> if (target != null) target.hide()
            else -> if (target != null) target.hide()
        }
        // The argument is ignored and Unit is always returned.
        return Unit
    }
}
