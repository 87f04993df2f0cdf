/*
 * Handles a press on the dial as a suspend block. Type 0 adds pressOffset to the tracked point
 * kept in u and v, turns that point into an angle around the point stored in w, and starts a move
 * toward the angle at MutatePriority.UserInput before calling cd_2.s. Any other type decodes
 * pressOffset and forwards it, with g2_2.J0, r, the packed w value and t, to cd_2.p.
 */
package app.cart.collect

import kotlin.math.atan2

class DialSuspendLambda(
    @JvmField val productDetailViewModel: g2_2,
    val pressOffset: androidx.compose.ui.geometry.Offset,
    @JvmField val type: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: kotlinx.coroutines.CoroutineScope
    ) {
        when (type) {
            0 -> {
                val position = productDetailViewModel.w
                // Offset packs x as float bits in the high 32 bits and y in the low 32. u and v
                // accumulate them, so each call moves the tracked point by pressOffset instead of
                // setting it.
                productDetailViewModel.u += Float.fromBits((pressOffset.a shr 32).toInt())
                productDetailViewModel.v += Float.fromBits((pressOffset.a and 0xffffffffL).toInt())
                val dial = productDetailViewModel.q
                // IntOffset packs x in the high 32 bits and y in the low 32 as ints, giving dx and
                // dy from the stored point to the tracked point.
                val dy = productDetailViewModel.v - (0xffffffffL and (position.value as androidx.compose.ui.unit.IntOffset).packedValue).toInt()
                val dx = productDetailViewModel.u - ((position.value as androidx.compose.ui.unit.IntOffset).packedValue shr 32).toInt()
                // Pointer angle around the dial center, shifted by a quarter turn and wrapped into [0, 2π)
                val angle = atan2(dy, dx) - 1.5707964f
                // Worked example: a point straight to the right (dx 10, dy 0) gives atan2 0, and
                // subtracting π/2 gives −1.5708, which wraps to 4.7124. A point straight below in
                // screen coordinates (dy positive) gives atan2 π/2, which becomes 0.
                val normalizedAngle = if (angle < 0f) angle + 6.2831855f else angle
                val animationSpec = productDetailViewModel.t
                dial.b.a = false
                dial.g.b(androidx.compose.foundation.MutatePriority.UserInput, l(dial, normalizedAngle, false, animationSpec, null))
                cd_2.s(
                    productDetailViewModel.q,
                    productDetailViewModel.u,
                    productDetailViewModel.v,
                    g2_2.J0(productDetailViewModel),
                    (position.value as androidx.compose.ui.unit.IntOffset).packedValue
                )
            }

            else -> {
                val dial = productDetailViewModel.q
                // Unlike type 0, the offset is used as given and u and v are left unchanged.
                val x = Float.fromBits((pressOffset.a shr 32).toInt())
                val y = Float.fromBits((0xffffffffL and pressOffset.a).toInt())
                val radius = g2_2.J0(productDetailViewModel)
                val autoSwitch = productDetailViewModel.r
                val size = (productDetailViewModel.w.value as androidx.compose.ui.unit.IntOffset).packedValue
                val animationSpec = productDetailViewModel.t
                cd_2.p(dial, x, y, radius, autoSwitch, size, animationSpec)
            }
        }
    }
}
