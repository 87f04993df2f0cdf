package app.alza.button

import androidx.compose.ui.unit.Dp

/**
 * Dp's equality and text for the Java classes of this package, which hold a Dp as its float value
 * and cannot name Dp's value-class members.
 */
object DpValues {
    /** Dp equality of two values (the same as comparing the Dp values). */
    @JvmStatic
    fun equalsImpl0(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** How a Dp prints, e.g. "20.0.dp", or "Dp.Unspecified" for NaN. */
    @JvmStatic
    fun toStringImpl(value: Float): String = Dp(value).toString()
}
