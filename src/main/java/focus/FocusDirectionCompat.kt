@file:JvmName("FocusDirection")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package focus

import androidx.compose.ui.focus.FocusDirection

/**
 * Java access to compose's FocusDirection value class, whose equals and box functions have mangled
 * names that Java cannot call. FocusUtils uses these as `FocusDirection.isDirection` and
 * `FocusDirection.box`.
 */
fun isDirection(direction: Int, other: Int): Boolean = direction == other

/** Boxes the raw direction value (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down). */
fun box(direction: Int): FocusDirection? = FocusDirection(direction)
