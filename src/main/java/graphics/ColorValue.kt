package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/**
 * A colour for the Java code, which cannot name Compose's Color value class: [value] holds the
 * packed colour of a Color, and the companion gives the Color constants and helpers over packed
 * values. Kotlin code uses Color itself.
 */
class ColorValue(@JvmField val value: Long) {
    fun toColor(): Color = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = toColor().toString()

    companion object {
        /** Stability flag that the Compose compiler gives an immutable class: 0, stable. */
        @JvmField
        val stable: Int = 0

        @JvmField
        val BLACK: Long = Color.Black.value.toLong()

        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun isSpecified(color: Long): Boolean = Color(color.toULong()).isSpecified

        /** The colour with its alpha replaced by [alpha]. */
        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
