/*
 * Packs three unrelated callbacks into one function object and picks one by stepIndex, casting the
 * untyped fields to what that step needs. Step 0 builds a use-case flow with handlers and an
 * optional guard. Step 1 advances a transition's animations for one frame. Any other index reads
 * from a channel into a buffer and stores the byte count. A field that does not match its step
 * makes the cast throw.
 */
package app.mvi

import androidx.compose.runtime.State
import helpers.buildFlow
import helpers.withGuard
import helpers.withHandlers
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import platform.FlowGuard

class SuspendActionLambda(
  val argument: Any?,
  val dependency: Any?,
  val callback: Any?,
  val context: Any?,
  val stepIndex: Int,
) : (Any?) -> Any? {

  /**
   * Delegation swaps callback and dependency so each lands in its matching field, and fixes
   * stepIndex at 0.
   */
  constructor(
    argument: (Any?) -> Any?,
    callback: (Any?, Any?) -> Any?,
    dependency: (Any?) -> Any?,
    context: Pair<*, *>?,
  ) : this(argument, dependency, callback, context, 0)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    when (stepIndex) {
      0 -> {
        val transform = argument as (Any?) -> Any?
        val combine = callback as (Any?, Any?) -> Any?
        val handler = dependency as (Any?) -> Any?
        val guard = context as Pair<*, *>?
        var flow: Flow<Any?> = withHandlers(
          buildFlow(UseCaseFlowBlock(0, transform, combine, p1, null)),
          arrayOf<Pair<Any?, Any?>>(),
          af1.u0_2(handler, null, 18),
        )
        // A null guard leaves the flow unguarded. Otherwise first is the callback and second is
        // the FlowGuard passed to withGuard.
        if (guard != null) {
          val onGuard = guard.first as () -> Any?
          flow = withGuard(flow, guard.second as FlowGuard, onGuard)
        }
        return flow
      }
      1 -> {
        // Advances every running animation of the transition for the given frame time.
        val playTimeState = argument as androidx.compose.runtime.MutableState<*>
        val transition = dependency as j1.h0_2
        val scaleRef = callback as Ref.FloatRef
        val scope = context as CoroutineScope
        val frameTime = p1 as Long

        val overrideState = playTimeState.value as State<*>?
        val time = if (overrideState != null) (overrideState.value as Number).toLong() else frameTime
        val animations = transition.a
        // Timing restarts when c equals Long.MIN_VALUE or when j1.d_2.o on the context differs
        // from scaleRef. Then c takes frameTime, every animation gets f set, and the new value
        // goes into scaleRef.
        if (transition.c == Long.MIN_VALUE || scaleRef.element != j1.d_2.o(scope.coroutineContext)) {
          transition.c = frameTime
          val content = animations.a
          val size = animations.c
          for (index in 0 until size) {
            (content[index] as j1.f0_2).f = true
          }
          scaleRef.element = j1.d_2.o(scope.coroutineContext)
        }

        val scale = scaleRef.element
        // A zero scale snaps every animation to d.c, sets f, and skips the division below.
        if (scale == 0.0f) {
          val content = animations.a
          val size = animations.c
          for (index in 0 until size) {
            val animation = content[index] as j1.f0_2
            val targetValue = animation.d.c
            animation.c.value = targetValue
            animation.f = true
          }
        } else {
          // Example: time 1,000,000, c 400,000 and scale 2.0 give (1,000,000 − 400,000) / 2.0 =
          // 300,000; any fraction in the Float quotient is truncated.
          val playTime = ((time - transition.c) / scale).toLong()
          val content = animations.a
          val size = animations.c
          var allFinished = true
          for (index in 0 until size) {
            val animation = content[index] as j1.f0_2
            if (!animation.e) {
              animation.h.b.value = false
              // A set f stores the current play time in g, so this animation's elapsed time
              // restarts at zero.
              if (animation.f) {
                animation.f = false
                animation.g = playTime
              }
              val elapsed = playTime - animation.g
              val currentValue = animation.d.f(elapsed)
              animation.c.value = currentValue
              animation.e = f0.p0_2.c(animation.d, elapsed)
            }
            if (!animation.e) {
              allFinished = false
            }
          }
          // d is true while at least one animation still has e false; once e turns true, an
          // animation is skipped on later frames.
          transition.d.value = !allFinished
        }
        return Unit
      }
      else -> {
        val bytesRead = argument as Ref.IntRef
        val channel: ReadableByteChannel = dependency as sg1.k_2
        val request = callback as kh.c_2
        val parentContext = context as CoroutineContext
        val buffer = p1 as ByteBuffer
        val read: Int
        try {
          read = channel.read(buffer)
        } catch (closeCause: Throwable) {
          // Prefer the coroutine's cancellation cause over the raw channel error.
          var exception: Throwable = closeCause
          // runCatching covers a context with no Job and a job that is not cancelled; both leave
          // the raw channel error in place.
          val cancellation = runCatching { parentContext.job.getCancellationException() }.getOrNull()
          if (cancellation != null) {
            exception = cancellation
          }
          // Only a raw SocketTimeoutException goes through ob1.b1_2.a together with the request. A
          // cancellation or any other error is rethrown unchanged.
          throw if (exception is SocketTimeoutException) ob1.b1_2.a(request, exception) else exception
        }
        // The count comes straight from channel.read, so it can be zero, or -1 at end of stream.
        bytesRead.element = read
        return Unit
      }
    }
  }
}
