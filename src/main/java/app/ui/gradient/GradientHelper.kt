/*
 * Moves a view along an axis chosen by mode, and turns gradient colours and stops into the int and
 * float arrays a shader takes. From API 26 the companion passes colours and stops through
 * unchanged. Below API 26, colorStopsToInts and expandStops each emit two entries for every fully
 * transparent interior stop. Both functions must therefore get the count that countZeroStops
 * computed from the same colours, or their arrays will not line up. validateColorStops checks the
 * argument lengths.
 */
package app.ui.gradient

import android.os.Build
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color

internal class GradientHelper(val mode: Int) {
    /**
     * Mode 0 moves the view down by f, mode 1 moves it left by f, and any other mode moves it
     * right by f.
     */
    fun animateTranslation(view: View, f: Int): ViewPropertyAnimator {
        return when (mode) {
            0 -> {
                view.animate().translationY(f.toFloat())
            }

            1 -> {
                view.animate().translationX((-f).toFloat())
            }

            else -> {
                view.animate().translationX(f.toFloat())
            }
        }
    }

    companion object {
        @JvmStatic
        internal fun countZeroStops(list: List<Color>): Int {
            // From API 26 nothing is duplicated, so the arrays keep the input length.
            if (Build.VERSION.SDK_INT >= 26) return 0
            val lastIndex = list.lastIndex
            var zeroCount = 0
            // The end stops are excluded because each expands to one entry, so [red, transparent,
            // blue] gives 1.
            for (i in 1 until lastIndex) {
                if (Color(list[i].value).alpha == 0.0f) zeroCount++
            }
            return zeroCount
        }

        @JvmStatic
        internal fun colorStopsToInts(zeroStops: Int, list: List<Color>): IntArray {
            return if (Build.VERSION.SDK_INT >= 26) {
                IntArray(list.size) { i -> Color(list[i].value).toArgb() }
            } else {
                // With [red, transparent, blue] and a count of 1 this yields [red, red at alpha 0,
                // blue at alpha 0, blue].
                val ints = IntArray(list.size + zeroStops)
                val lastIndex = list.lastIndex
                var idx = 0

                for (i in list.indices) {
                    val color = list[i].value
                    if (Color(color).alpha == 0.0f) {
                        // A transparent stop takes its neighbours' colours at zero alpha;
                        // the first and the last stop have only one neighbour.
                        when (i) {
                            // Reads list[1], so a transparent first stop needs at least two
                            // colours.
                            0 -> {
                                ints[idx++] = (
                                    Color(list[1].value).copy(alpha = 0.0f)
                                ).toArgb()
                            }

                            lastIndex -> {
                                ints[idx++] = (
                                    Color(list[i - 1].value).copy(alpha = 0.0f)
                                ).toArgb()
                            }

                            else -> {
                                ints[idx++] = (
                                    Color(list[i - 1].value).copy(alpha = 0.0f)
                                ).toArgb()
                                ints[idx++] = (
                                    Color(list[i + 1].value).copy(alpha = 0.0f)
                                ).toArgb()
                            }
                        }
                    } else {
                        ints[idx++] = Color(color).toArgb()
                    }
                }

                ints
            }
        }

        @JvmStatic
        internal fun expandStops(
            list: List<Number>?,
            countZeroStops: Int,
            colors: List<Color>
        ): FloatArray? {
            if (countZeroStops == 0) {
                return list?.let { stops ->
                    FloatArray(stops.size) { idx -> stops[idx].toFloat() }
                }
            }

            val floats = FloatArray(colors.size + countZeroStops)
            var idx = 0

            list.let { stops ->
                floats[idx++] = stops?.get(0)?.toFloat() ?: 0.0f

                val lastIndex = colors.lastIndex
                for (i in 1 until lastIndex) {
                    val color = colors[i]
                    // Without explicit stops, interior positions are spread evenly as i /
                    // lastIndex, so [red, transparent, blue] gives [0, 0.5, 0.5, 1], matching the
                    // four colours above.
                    val floatValue = if (stops == null) {
                        (i.toFloat() / colors.lastIndex)
                    } else {
                        stops[i].toFloat()
                    }
                    val next = idx + 1
                    floats[idx] = floatValue
                    // The position is written twice, so both zero-alpha neighbour colours sit at
                    // the same offset.
                    if (Color(color.value).alpha == 0.0f) {
                        floats[next] = floatValue
                        idx = next + 1
                    } else {
                        idx = next
                    }
                }

                floats[idx] = stops?.get(colors.lastIndex)?.toFloat() ?: 1.0f
            }

            return floats
        }

        @JvmStatic
        internal fun validateColorStops(colors: List<Color>, colorStops: List<Any>?) {
            // require throws IllegalArgumentException with these messages; without stops at least
            // two colours are needed, and with stops the lengths must match.
            if (colorStops == null) {
                require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
            } else {
                require(colors.size == colorStops.size) { "colors and colorStops arguments must have equal length." }
            }
        }
    }
}
