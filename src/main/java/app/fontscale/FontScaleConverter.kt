/*
 * Converts font sizes from sp to dp and back using two lookup tables of the same length, where
 * each sp entry pairs with the dp entry at the same index. TableInterpolation does the lookup, and
 * the two directions pass the tables in swapped roles. Equality, hashing and the text form compare
 * array contents, not array identity.
 */
package app.fontscale

import interpolation.TableInterpolation
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ComposeFontScaleConverter

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : ComposeFontScaleConverter {

    init {
        // A mismatched or empty pair fails here with IllegalArgumentException, so conversions
        // never see unpaired tables.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) { "Array lengths must match and be nonzero" }
    }

    override fun convertDpToSp(dp: Float): Float {
        // The dp table is the key side and the sp table is the result side here, the reverse of
        // convertSpToDp.
        return TableInterpolation.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return TableInterpolation.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        // Combining both content hashes keeps hashCode consistent with the content-based equals
        // above.
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=${fromSpValues.contentToString()}" +
            ", toDpValues=${toDpValues.contentToString()}" +
            "}"
    }
}
