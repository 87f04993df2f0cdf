package io

import androidx.compose.ui.unit.Dp

/**
 * Boxes a float as a Dp object for the Java item lambdas of this package, which pass Dp values on
 * as objects and cannot call Dp's constructor.
 */
object DpBox {
    /** The Dp of the given value, boxed (never null). */
    @JvmStatic
    @JvmName("of")
    fun of(value: Float): Dp? = Dp(value)
}
