/*
 * Produces a progress value that reaches 1 after 20000 ms of frame time counted only while
 * progressRunningState is true. It publishes progressTime / 20000 on every frame and calls
 * onReload once, at the end, if the producer is still active.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.isActive

internal class Code128ScreenComposeProgressIndicatorProgressClosure1x2x1(
    private val onReload: () -> Unit,
    private val progressRunningState: MutableState<Boolean>,
) : suspend (ProduceStateScope<Float>) -> Unit {

    override suspend fun invoke(progress: ProduceStateScope<Float>) {
        val progressMax = 20000L
        // Seeding lastFrameTime from a real frame makes the first counted step the gap between two
        // frames.
        val frameTime = withFrameMillis { it }
        var progressTime = 0L
        var lastFrameTime = frameTime

        // Elapsed frame time is only counted while the progress is running
        val frameTimeCallback: (Long) -> Unit = {
            if (progressRunningState.value) {
                // lastFrameTime still advances while paused, so paused time is never added later.
                progressTime += (it - lastFrameTime)
            }

            lastFrameTime = it
        }

        withFrameMillis(frameTimeCallback)

        while (true) {
            progress.value = progressTime / progressMax.toFloat()

            if (progress.isActive && progressTime < progressMax) {
                withFrameMillis(frameTimeCallback)
            } else {
                break
            }
        }

        if (progress.isActive) {
            onReload()
        }
    }
}
