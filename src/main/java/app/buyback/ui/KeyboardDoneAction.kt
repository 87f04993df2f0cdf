package app.buyback.ui

import androidx.compose.ui.platform.SoftwareKeyboardController as b2_2
import androidx.compose.ui.platform.SoftwareKeyboardController as c3_2

class KeyboardDoneAction(
    val target: c3_2?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // A null target makes the action a no-op; a non-null target is expected to be a b2_2,
            // or the cast throws.
            0 -> if (target != null) (target as b2_2).hide()
            1 -> if (target != null) (target as b2_2).hide()
            2 -> if (target != null) (target as b2_2).hide()
            else -> if (target != null) (target as b2_2).hide()
        }
        // The argument is ignored and Unit is always returned.
        return Unit
    }
}
