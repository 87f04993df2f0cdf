package app.cart.collect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/**
 * Members of the Compose value classes Color (ui-graphics), Offset (ui-geometry), Constraints (ui-unit) and PointerId (ui) in a
 * form Java can call: the library's own JVM names for them are `-impl` statics or mangled companion getters.
 * Colors and offsets go in and out as their packed longs (what the compiled bodies hold); a Color that Java keeps
 * as an object is the boxed Color. Constraints come as the boxed Constraints or the packed long.
 */
object ValueCalls {

    /** Color.White, packed. */
    @JvmField
    val white: Long = Color.White.value.toLong()

    /** Color.Transparent, packed. */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** The boxed Color of the packed [value]. */
    @JvmStatic
    @JvmName("color")
    fun color(value: Long): Color? = Color(value.toULong())

    /** The packed value of a boxed Color. */
    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    /** Color(value).toString(), e.g. "Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun colorToString(value: Long): String = Color(value.toULong()).toString()

    /** Offset(a) == Offset(b). */
    @JvmStatic
    fun offsetEquals(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    /** Offset(a) + Offset(b), packed. */
    @JvmStatic
    fun offsetPlus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    /** Offset(value).toString(). */
    @JvmStatic
    fun offsetToString(value: Long): String = Offset(value).toString()

    /** PointerId(value).toString(), e.g. "PointerId(value=3)". */
    @JvmStatic
    fun pointerIdToString(value: Long): String = PointerId(value).toString()

    /** The boxed IntOffset of the packed [value] (x in the high 32 bits, y in the low). */
    @JvmStatic
    @JvmName("intOffset")
    fun intOffset(value: Long): IntOffset? = IntOffset(value)

    /** Constraints.maxWidth of a boxed Constraints or its packed long. */
    @JvmStatic
    fun maxWidth(constraints: Any?): Int = constraintsOf(constraints).maxWidth

    /** Constraints.maxHeight of a boxed Constraints or its packed long. */
    @JvmStatic
    fun maxHeight(constraints: Any?): Int = constraintsOf(constraints).maxHeight

    private fun constraintsOf(value: Any?): Constraints = when (value) {
        is Constraints -> value
        else -> Constraints(value as Long)
    }
}
