/*
 * Turns successive pointer-state snapshots from a gesture scope into a zoom factor and a pan step,
 * and feeds them to GalleryPanAnimation. Small motions are summed until their zoom change or their
 * distance passes a threshold. After that, each step with a non-unit factor or non-zero offset
 * goes to the pan animation, and its Boolean result, together with a per-item offset check,
 * decides whether a() is called on items. The loop ends when any item's l() is true or no item has
 * d set, and ClickHandler is invoked once afterwards.
 */
package app.gallery

import chat.ui.ClickHandler
import h4.p0_2
import app.coroutines2.TapGestureCalls

class FlingAnimationLoop(
    private val panAnimation: GalleryPanAnimation,
    private val clickHandler: ClickHandler,
) {
    /**
     * Scale and offset hold the summed motion while under the threshold, and they exist only for
     * this call. Once flag is set to 1 it is never cleared, so later snapshots skip the summing.
     */
    suspend fun run(scope: p0_2) {
        var scale = 1.0f
        var offset: Long = 0L
        var flag = 0

        val threshold = scope.f().g()

        TapGestureCalls.c(scope)

        while (true) {
            val state = ef1.m_2.f(scope)

            var anyRunning = false
            for (item in state.a) {
                if (item.l()) {
                    anyRunning = true
                    break
                }
            }

            if (!anyRunning) {
                val zoom = n1.m_2.o(state, true)
                val pan = n1.m_2.o(state, false)
                // If either o() value is zero the factor is 1.0, which avoids dividing by zero;
                // for example, 120 over 100 gives 1.2.
                val factor = if (zoom == 0.0f || pan == 0.0f) {
                    1.0f
                } else {
                    zoom / pan
                }
                val delta = n1.m_2.n(state, true)
                val step = if ((androidx.compose.ui.geometry.Offset(delta) == androidx.compose.ui.geometry.Offset(9205357640488583168L))) {
                    0L
                } else {
                    val b = n1.m_2.n(state, false)
                    (androidx.compose.ui.geometry.Offset(delta) - androidx.compose.ui.geometry.Offset(b)).packedValue
                }

                // Accumulate until the motion exceeds the threshold
                if (flag == 0) {
                    scale *= factor
                    offset = (androidx.compose.ui.geometry.Offset(offset) + androidx.compose.ui.geometry.Offset(step)).packedValue
                    val max = n1.m_2.o(state, false)
                    val diff = Math.abs(1 - scale) * max
                    val dist = androidx.compose.ui.geometry.Offset(offset).getDistance()
                    // Example: with a threshold of 18 and max of 200, one factor of 1.1 makes diff
                    // 0.1 × 200 = 20, so flag becomes 1. Steps summing to (3,4) give a distance of
                    // 5 and keep summing.
                    if (diff > threshold || dist > threshold) {
                        flag = 1
                    }
                }

                // This also runs in the same pass that set flag, so the step that crossed the
                // threshold is applied too.
                if (flag != 0) {
                    val allow = if (factor == 1.0f && (androidx.compose.ui.geometry.Offset(step) == androidx.compose.ui.geometry.Offset(0L))) {
                        false
                    } else {
                        panAnimation.invoke(factor, androidx.compose.ui.geometry.Offset(step)) as Boolean
                    }

                    for (item in state.a) {
                        if (!(androidx.compose.ui.geometry.Offset(h4.l0_2.l(item, false)) == androidx.compose.ui.geometry.Offset(0L)) && allow) {
                            item.a()
                        }
                    }
                }
            }

            if (anyRunning) {
                break
            }

            var anyPressed = false
            for (item in state.a) {
                if (item.d) {
                    anyPressed = true
                    break
                }
            }

            if (!anyPressed) {
                break
            }
        }

        clickHandler.invoke()
    }
}
