package app.alza.button

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The button timer's frame loop: a started count-up timer advances its progress each frame until the end. */
class TimerCoroutineTest {

    /** Gives a frame every 100 ms; a timer that needs more than 100 frames for one second never advances. */
    private class FrameClock : MonotonicFrameClock {
        var frames = 0

        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            frames++
            check(frames <= 100) { "the timer did not advance" }
            return onFrame(frames * 100_000_000L)
        }
    }

    // The timer loop is private to its file; it is reached through its class.
    private val timer = Class.forName("app.alza.button.TimerCoroutineKt").declaredMethods
        .single { it.name == "TimerCoroutine" }.apply { isAccessible = true }

    @Test
    fun aStartedCountUpTimerReachesItsEnd() {
        val oneSecond = TargetBasedAnimation(tween<Float>(1_000, easing = LinearEasing), Float.VectorConverter, 0f, 1f)
        val progress = mutableLongStateOf(0L)
        val clock = FrameClock()

        runBlocking(clock) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                try {
                    timer.invoke(null, this, oneSecond, mutableStateOf(true), progress, false, continuation)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    throw e.targetException
                }
            }
        }

        // The first frame is the start; ten more frames of 100 ms make the second.
        assertEquals(1_000_000_000L, progress.longValue)
        assertEquals(11, clock.frames)
    }
}
