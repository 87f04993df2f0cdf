package app.alza.button

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

// Advances the play time every frame; while halted, the frame time goes into the offset instead.
private suspend fun CoroutineScope.TimerCoroutine(
    progressAnimationSpec: TargetBasedAnimation<Float, AnimationVector1D>,
    timerStartedState: MutableState<Boolean>,
    progressState: MutableLongState,
    countDown: Boolean
) {
    // Counting up ends once the animation value reaches 1; counting down ends once it reaches 0.
    if (!countDown) {
        val startTime = withFrameNanos { it }
        var totalFrameTime = 0L
        do {
            if (timerStartedState.value) {
                // While started, progress is the elapsed frame time minus the offset; while
                // halted, the elapsed time minus progress is kept as the offset, so the restart
                // resumes where it stopped.
                progressState.longValue = withFrameNanos { it } - startTime - totalFrameTime
            } else {
                totalFrameTime = withFrameNanos { it } - startTime - progressState.longValue
            }
        } while (progressAnimationSpec.getValueFromNanos(progressState.longValue) < 1f)
    } else {
        val startTime = withFrameNanos { it }
        var totalFrameTime = 0L
        do {
            if (timerStartedState.value) {
                // Progress is frame time minus start minus the offset accumulated while halted.
                // Example: 3 s elapsed with 1 s halted gives 2 s.
                progressState.longValue = withFrameNanos { it } - startTime - totalFrameTime
            } else {
                totalFrameTime = withFrameNanos { it } - startTime - progressState.longValue
            }
        } while (progressAnimationSpec.getValueFromNanos(progressState.longValue) > 0f)
    }
}
