package gradient

import android.graphics.Color
import android.graphics.Shader
import android.os.Build

/*
 * Helpers that turn a list of ARGB colours (and optional stops) into the arrays an
 * android.graphics gradient takes. Before Android O a fully transparent colour stop is drawn as
 * transparent black, so each inner transparent stop is split into two: the neighbours' colours
 * with alpha 0, at the same position. This is the shader setup Compose's ui-graphics does.
 */

/** Needs at least two colours without stops, or as many stops as colours. */
fun checkColorStops(colors: List<Int>, colorStops: List<Float>?) {
    if (colorStops == null) {
        require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
    } else {
        require(colors.size == colorStops.size) { "colors and colorStops arguments must have equal length." }
    }
}

/** Number of inner colours (not the first nor the last) that are fully transparent; 0 on O and later. */
fun countTransparentColors(colors: List<Int>): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return 0
    var count = 0
    for (i in 1 until colors.lastIndex) {
        if (Color.alpha(colors[i]) == 0) count++
    }
    return count
}

private fun transparent(color: Int): Int = color and 0x00ffffff

/** The colour array, with each transparent colour replaced by its neighbours at alpha 0. */
fun toColorArray(transparentColorCount: Int, colors: List<Int>): IntArray {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return IntArray(colors.size) { colors[it] }
    }
    val values = IntArray(colors.size + transparentColorCount)
    var index = 0
    val lastIndex = colors.lastIndex
    colors.forEachIndexed { i, color ->
        if (Color.alpha(color) == 0) {
            when (i) {
                0 -> values[index++] = transparent(colors[1])
                lastIndex -> values[index++] = transparent(colors[i - 1])
                else -> {
                    values[index++] = transparent(colors[i - 1])
                    values[index++] = transparent(colors[i + 1])
                }
            }
        } else {
            values[index++] = color
        }
    }
    return values
}

/** The stop array matching [toColorArray]; null stops mean evenly spaced colours. */
fun toStopArray(colorStops: List<Float>?, transparentColorCount: Int, colors: List<Int>): FloatArray? {
    if (transparentColorCount == 0) return colorStops?.toFloatArray()
    val stops = FloatArray(colors.size + transparentColorCount)
    stops[0] = colorStops?.get(0) ?: 0f
    var index = 1
    for (i in 1 until colors.lastIndex) {
        val stop = colorStops?.get(i) ?: (i.toFloat() / colors.lastIndex)
        stops[index++] = stop
        if (Color.alpha(colors[i]) == 0) stops[index++] = stop
    }
    stops[index] = colorStops?.get(colors.lastIndex) ?: 1f
    return stops
}

/** Compose's TileMode values: 0 clamp, 1 repeated, 2 mirror, 3 decal (API 31+, clamp before). */
fun toAndroidTileMode(tileMode: Int): Shader.TileMode = when (tileMode) {
    1 -> Shader.TileMode.REPEAT
    2 -> Shader.TileMode.MIRROR
    3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
    else -> Shader.TileMode.CLAMP
}
