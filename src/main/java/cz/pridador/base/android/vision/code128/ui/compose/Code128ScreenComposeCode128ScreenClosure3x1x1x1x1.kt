package cz.pridador.base.android.vision.code128.ui.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Pauses the progress while a pointer is held down and resumes it on release or cancellation
internal class Code128ScreenComposeCode128ScreenClosure3x1x1x1x1(
    private val progressRunning: MutableState<Boolean>
) : suspend (AwaitPointerEventScope) -> Unit {
    /**
     * Runs once per gesture. A second press needs this block to be invoked again.
     */
    override suspend fun invoke(scope: AwaitPointerEventScope) = gesture(scope)

    // AwaitPointerEventScope restricts suspension: its calls must run inside a lambda with it as receiver.
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        awaitFirstDown()
        // Progress stays stopped for as long as the pointer is down.
        progressRunning.value = false
        waitForUpOrCancellation(PointerEventPass.Main)
        // Runs on both release and cancellation, so an interrupted gesture does not leave progress
        // paused.
        progressRunning.value = true
    }
}
