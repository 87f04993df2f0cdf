package interpolation

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

/**
 * Looks [value] up in the ascending table [sourceValues] and returns the matching value of the
 * parallel table [targetValues], interpolated linearly between entries (Compose's font scale
 * table does the lookup: sign kept, extrapolated past the last entry).
 */
object TableInterpolation {
    fun interpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float =
        FontScaleConverterTable(sourceValues, targetValues).convertSpToDp(value)
}
