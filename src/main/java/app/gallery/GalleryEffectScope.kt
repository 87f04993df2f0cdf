/*
 * Forwards its constructor values into two coroutines started on the caller's scope. decay and
 * flingSpec reach GalleryScrollEffect as its density and layout-direction arguments. scope,
 * onFling, onStop, animationSpec and context go to both jobs.
 */
package app.gallery

import h4.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.ui3.x2_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Runs the zoom/pan gesture handling and a second gesture loop side by side
 * and waits for both to finish.
 */
class GalleryEffectScope(
    private val scope: z_2,
    private val onFling: () -> Unit,
    private val onStop: () -> Unit,
    private val threshold: Float,
    private val pagerState: x2_2,
    private val decay: androidx.compose.ui.unit.Density,
    private val flingSpec: androidx.compose.ui.unit.LayoutDirection,
    private val animationSpec: MutableFloatState,
    private val context: MutableState<*>,
    private val context2: MutableState<*>,
    private val dispatcher: MutableState<*>,
    private val onDismiss: () -> Unit,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val scrollJob = coroutineScope.async {
            GalleryScrollEffect(
                scope,
                onFling,
                onStop,
                threshold,
                pagerState,
                decay,
                flingSpec,
                animationSpec,
                context,
                context2,
                dispatcher,
            ).run()
        }
        // Only this job receives onDismiss.
        val otherJob = coroutineScope.async(
            block = bf1.p_2(scope, onFling, onStop, animationSpec, context, onDismiss, null, 11),
        )
        // awaitAll returns only after both jobs complete, and it rethrows the first failure either
        // one raises.
        awaitAll(scrollJob, otherJob)
    }
}
