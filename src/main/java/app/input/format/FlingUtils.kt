/*
 * Tracks one pointer across gesture events, sums its horizontal movement, and passes the part
 * beyond a threshold to a callback. animateFling starts from the change matching startOffset,
 * follows a replacement pointer when h4.l0_2.e reports the tracked one, and stops once l() is true
 * on the tracked change.
 */
package app.input.format

object FlingUtils {

    /**
     * This is about 0.00694; in mode 2 the threshold is this share of viewportSize, so a
     * viewportSize of 18 gives 0.125.
     */
    val velocityScale = 0.125f / 18

    suspend fun animateFling(
        state: h4.p0_2,
        startOffset: Long,
        mode: Int,
        action: Function2<h4.u_2, Float, Unit>
    ): h4.u_2? {
        @Suppress("UNCHECKED_CAST")
        val firstItem = (state.f.t.a as List<h4.u_2>)
            .firstOrNull { h4.t_2.a(it.a, startOffset) }
        // Returns null when no change in the state's current event matches startOffset, or when
        // the match has d false.
        if (firstItem == null || !firstItem.d) {
            return null
        }

        val viewportSize = state.f().g()
        val remaining = if (mode == 2) viewportSize * velocityScale else viewportSize
        var pointerId = startOffset
        var distanceLeft = 0.0f

        while (true) {
            val event = ef1.m_2.f(state) as h4.m_2
            @Suppress("UNCHECKED_CAST")
            val changes = event.a as List<h4.u_2>
            val current = changes.firstOrNull { h4.t_2.a(it.a, pointerId) }!!
            if (current.l()) {
                return null
            }
            if (h4.l0_2.e(current)) {
                // Tracking switches to the first change with d true; if none is left, the call
                // ends with null.
                val next = changes.firstOrNull { it.d } ?: return null
                pointerId = next.a
            } else {
                // Packed offsets keep the x coordinate in the upper 32 bits.
                distanceLeft += Float.fromBits((current.c shr 32).toInt()) -
                    Float.fromBits((current.g shr 32).toInt())
                // Below the threshold the movement keeps accumulating across events, and state.b
                // receives h4.n_2.Final.
                if (Math.abs(distanceLeft) < remaining) {
                    state.b(h4.n_2.Final)
                    if (current.l()) {
                        return null
                    }
                } else {
                    // Only the excess is reported: remaining 8 and distanceLeft -11 give -3. The
                    // sum then restarts at zero, so the threshold must be crossed again.
                    val clamped = distanceLeft - Math.signum(distanceLeft) * remaining
                    action(current, clamped)
                    if (current.l()) {
                        return current
                    }
                    distanceLeft = 0.0f
                }
            }
        }
    }
}
