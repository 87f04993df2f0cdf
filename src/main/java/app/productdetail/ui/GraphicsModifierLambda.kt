/*
 * Turns one animated State into a per-call value for graphics or layout callbacks. Each call reads
 * animatedValue.value afresh, so the result follows the animation frame by frame. The index picks
 * the branch: some return an IntOffset built from a Density, some pass the value as a Float into a
 * u3.q0_2 and return Unit, and one hands a draw lambda to r3.d_2. Each branch casts both p1 and
 * the state value, so a mismatched pairing throws ClassCastException.
 */
package app.productdetail.ui

/**
 * The index is fixed at construction, so one instance always takes the same branch.
 */
class GraphicsModifierLambda(
    @JvmField val animatedValue: androidx.compose.runtime.State<*>,
    @JvmField val index: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.index) {
            0 -> {
                val fillRectWithShimmerGradient = p1 as r3.d_2
                // The high 32 bits of the long from a.d() are read back as a Float and widened by
                // 120; bits holding 300f give a width of 420f.
                val width = Float.fromBits((fillRectWithShimmerGradient.a.d() shr 32).toInt()) + 120.0f
                // The third argument is 40f, a third of the same 120 extra.
                return fillRectWithShimmerGradient.b(ShimmerDrawLambda(width, animatedValue, 120.0f / 3))
            }
            1 -> {
                val PaddingShimmerPlaceholderImpl = p1 as androidx.compose.ui.unit.Density
                val dp = (animatedValue.value as androidx.compose.ui.unit.Dp).value
                // IntOffset keeps x in the high 32 bits and y in the low ones, so this gives x
                // from e0 and a y of 0; the Dp cast fails if the state holds a plain number.
                return androidx.compose.ui.unit.IntOffset((PaddingShimmerPlaceholderImpl.e0(dp).toLong() shl 32) or (0L and 4294967295L))
            }
            2 -> {
                val PaddingShimmerPlaceholderImpl2 = p1 as androidx.compose.ui.unit.Density
                val dp2 = (animatedValue.value as androidx.compose.ui.unit.Dp).value
                return androidx.compose.ui.unit.IntOffset((PaddingShimmerPlaceholderImpl2.e0(dp2).toLong() shl 32) or (0L and 4294967295L))
            }
            3 -> {
                val pwValue = p1 as u3.q0_2
                pwValue.b((animatedValue.value as Number).toFloat())
                pwValue.e(true)
                return Unit
            }
            4 -> {
                val pwValue2 = p1 as u3.q0_2
                pwValue2.b((animatedValue.value as Number).toFloat())
                pwValue2.e(true)
                return Unit
            }
            5 -> {
                val PaddingShimmerPlaceholderImpl3 = p1 as androidx.compose.ui.unit.Density
                val y = PaddingShimmerPlaceholderImpl3.e0((animatedValue.value as Number).toFloat())
                // Masking keeps a negative y from filling the x half: a y of -3 becomes 0xFFFFFFFD
                // in the low bits, and x stays 0.
                return androidx.compose.ui.unit.IntOffset((0L shl 32) or (y.toLong() and 4294967295L))
            }
            6 -> {
                val PaddingShimmerPlaceholderImpl4 = p1 as androidx.compose.ui.unit.Density
                val x = PaddingShimmerPlaceholderImpl4.e0(-10f)
                val y2 = PaddingShimmerPlaceholderImpl4.e0(-(animatedValue.value as Number).toFloat())
                return androidx.compose.ui.unit.IntOffset((x.toLong() shl 32) or (y2.toLong() and 4294967295L))
            }
            7 -> {
                val pwValue3 = p1 as u3.q0_2
                pwValue3.i((animatedValue.value as Number).toFloat())
                return Unit
            }
            8 -> {
                val pwValue4 = p1 as u3.q0_2
                pwValue4.v((animatedValue.value as Number).toFloat())
                return Unit
            }
            9 -> {
                val PaddingShimmerPlaceholderImpl5 = p1 as androidx.compose.ui.unit.Density
                val dp3 = (animatedValue.value as androidx.compose.ui.unit.Dp).value
                return androidx.compose.ui.unit.IntOffset((PaddingShimmerPlaceholderImpl5.e0(dp3).toLong() shl 32) or (0L and 4294967295L))
            }
            10 -> {
                val pwValue5 = p1 as u3.q0_2
                pwValue5.b((animatedValue.value as Number).toFloat())
                return Unit
            }
        }
        p1 as androidx.compose.ui.unit.Density
        // the vertical offset is the animated value cut to whole pixels, not converted from dp
        val y3 = (animatedValue.value as Number).toFloat().toInt()
        return androidx.compose.ui.unit.IntOffset((0L shl 32) or (y3.toLong() and 4294967295L))
    }
}
