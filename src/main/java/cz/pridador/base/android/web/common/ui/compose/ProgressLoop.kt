/*
 * Suspend routine that animates a shared progress value between 0 and 1, run with the caller's
 * coroutine scope. It chooses its path from the loading flag as read on entry.
 */
package cz.pridador.base.android.web.common.ui.compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Turns the indicator repeatedly while loading; once loading stops, it completes the current turn.
class ProgressLoop(
    private val loading: State<Boolean>,
    private val progress: AnimationState<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When not loading, a value above 0 is run on to 1. The tween always lasts 1000 ms, so
        // from 0.5 the remaining half turn still takes a full second. A value of exactly 0 is left
        // at rest.
        if (!loading.value) {
            if (progress.value > 0f) {
                progress.animateTo(
                    1f,
                    animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
                    sequentialAnimation = true,
                )
            }
            return
        }

        // Each pass reaches 1 in 1000 ms and then snaps to 0. Loading and cancellation are checked
        // only between passes, so a pass in progress always finishes, and the loop exits with the
        // value at 0.
        while (scope.isActive && loading.value) {
            progress.animateTo(1f, animationSpec = tween(durationMillis = 1000, easing = LinearEasing))
            progress.animateTo(0f, animationSpec = snap())
        }
    }
}
