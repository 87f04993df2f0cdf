/*
 * Assembles the fling pipeline: all constructor values go into GalleryPanAnimation, which together
 * with a ClickHandler drives a FlingAnimationLoop. That loop's run is handed to n1.m_2.m along
 * with scope.
 */
package app.gallery

import chat.ui.ClickHandler
import h4.z_2
import app.ui3.x2_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class GalleryScrollEffect(
    private val scope: z_2,
    private val onFling: () -> Unit,
    private val onStop: () -> Unit,
    private val threshold: Float,
    private val pagerState: x2_2,
    private val density: androidx.compose.ui.unit.Density,
    private val layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    private val scale: MutableFloatState,
    private val offsetState: MutableState<*>,
    private val sizeState: MutableState<*>,
    private val contentSizeState: MutableState<*>,
) {
    /**
     * A new pan animation, click handler and loop are built on each call, so the loop's summing
     * state starts fresh every time.
     */
    suspend fun run() {
        val panAnimation = GalleryPanAnimation(
            onFling,
            onStop,
            threshold,
            pagerState,
            density,
            layoutDirection,
            scale,
            offsetState,
            sizeState,
            contentSizeState,
        )
        // Shares onFling and scale with the pan animation.
        val clickHandler = ClickHandler(onFling, 4, scale)
        val animationLoop = FlingAnimationLoop(panAnimation, clickHandler)
        n1.m_2.m(scope, animationLoop::run)
    }
}
