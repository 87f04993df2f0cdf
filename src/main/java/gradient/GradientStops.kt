package gradient

import android.graphics.Shader
import android.os.Build
import androidx.compose.ui.graphics.Color
import app.ui.gradient.GradientHelper

/*
 * Helpers that turn a list of ARGB colours (and optional stops) into the arrays an
 * android.graphics gradient takes. They hand the colours, as Compose colours, to the tree's
 * GradientHelper, which splits each inner transparent stop in two before Android O.
 */

/** Needs at least two colours without stops, or as many stops as colours. */
fun checkColorStops(colors: List<Int>, colorStops: List<Float>?) =
    GradientHelper.validateColorStops(colors.map(::Color), colorStops)

/** Number of inner colours (not the first nor the last) that are fully transparent; 0 on O and later. */
fun countTransparentColors(colors: List<Int>): Int = GradientHelper.countZeroStops(colors.map(::Color))

/** The colour array, with each transparent colour replaced by its neighbours at alpha 0. */
fun toColorArray(transparentColorCount: Int, colors: List<Int>): IntArray =
    GradientHelper.colorStopsToInts(transparentColorCount, colors.map(::Color))

/** The stop array matching [toColorArray]; null stops mean evenly spaced colours. */
fun toStopArray(colorStops: List<Float>?, transparentColorCount: Int, colors: List<Int>): FloatArray? =
    GradientHelper.expandStops(colorStops, transparentColorCount, colors.map(::Color))

/** Compose's TileMode values: 0 clamp, 1 repeated, 2 mirror, 3 decal (API 31+, clamp before). */
fun toAndroidTileMode(tileMode: Int): Shader.TileMode = when (tileMode) {
    1 -> Shader.TileMode.REPEAT
    2 -> Shader.TileMode.MIRROR
    3 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
    else -> Shader.TileMode.CLAMP
}
