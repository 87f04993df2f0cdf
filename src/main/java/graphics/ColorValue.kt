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
        val stability: Int = stable

        @JvmField
        val defaultValue: Int = stable

        /** The same flag as [stable], under the name that DrawPaint.hashCode reads. */
        @JvmField
        val initMarker: Int = stable

        @JvmField
        val BLACK: Long = Color.Black.value.toLong()

        @JvmField
        val black: Long = BLACK

        /** The default fill of a vector path: black. */
        @JvmField
        val DEFAULT: Long = BLACK

        @JvmField
        val defaultFill: Long = BLACK

        @JvmField
        val defaultColor: Long = BLACK

        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField
        val UNSPECIFIED: Long = Unspecified

        @JvmField
        val unspecified: Long = Unspecified

        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun isSameColor(first: Long, second: Long): Boolean = first == second

        /** Equality of two packed colours, as DrawPaint.equals compares them. */
        @JvmStatic
        fun colorsEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun isSpecified(color: Long): Boolean = Color(color.toULong()).isSpecified

        /** The colour with its alpha replaced by [alpha]. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    }
}
