package math

import kotlin.math.roundToInt as roundToIntValue
import kotlin.math.roundToLong as roundToLongValue

/**
 * Static forms of the kotlin.math rounding functions (MathKt) that the layout code calls with the
 * value as argument: the nearest whole number, halves rounded up; NaN throws.
 */
object MathUtils {

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToIntValue()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToIntValue()

    @JvmStatic
    fun roundToLong(value: Float): Long = value.roundToLongValue()

    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLongValue()
}
