/*
 * Abstract base for color spaces identified by a name, an id in -1..63 and a packed model value.
 * Subclasses supply component ranges, linearity, packing to RGB, conversion to another space and
 * lightness. Equality, hashing and toString all use the same three values, and the model is
 * wrapped in ColorModel for comparison and printing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package colorspace

import androidx.compose.ui.graphics.colorspace.ColorModel
import hashing.HashUtils

abstract class ColorSpace2(val name: String, id: Int, val model: Long) {
    open fun isLinear(): Boolean {
        return false
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun toPackedRgb(r: Float, g: Float, b: Float): Long

    abstract fun convertTo(
        r: Float,
        g: Float,
        b: Float,
        alpha: Float,
        destination: ColorSpace2
    ): Long

    abstract fun toLightness(r: Float, g: Float, b: Float): Float

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so two different subclasses never compare equal even
        // with identical fields.
        if (other == null || this::class != other::class) return false
        other as ColorSpace2
        if (id != other.id) return false
        if (name != other.name) return false
        return ColorModel(model) == ColorModel(other.model)
    }

    override fun hashCode(): Int {
        return (name.hashCode() * 31 +
                HashUtils.hashLong(model)) * 31 +
                id
    }

    final override fun toString(): String {
        return StringBuilder()
            .append(name).append(" ")
            .append("(id=").append(id)
            .append(", model=").append(ColorModel(model))
            .append(')')
            .toString()
    }

    /**
     * Assigned from the constructor parameter before the init block runs its checks.
     */
    val id: Int = id

    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // For example, id 64 or -2 throws IllegalArgumentException, while -1 is accepted.
        require(id >= -1 && id <= 63) { "The id must be between -1 and 63" }
    }
}
