/*
 * Turns executors registered in a Firebase component container into Kotlin coroutine dispatchers.
 * Each factory resolves the Executor qualified by one concurrency annotation, chosen by its
 * integer kind, and wraps it with asCoroutineDispatcher on every create call. The companion keeps
 * one shared factory per kind.
 */
package executor.providers

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread

class ExecutorFactory(
  val kind: Int,
) : ComponentFactory<Any> {
  override fun create(container: ComponentContainer): Any {
    // Kind 0 maps to Blocking, 1 to Background and 2 to UiThread; any other value, such as 3,
    // falls through to Lightweight.
    return when (kind) {
      0 -> container.get(Qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
      1 -> container.get(Qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
      2 -> container.get(Qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
      else -> container.get(Qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
    }
  }

  companion object {
    val ioExecutorFactory = ExecutorFactory(0)
    val backgroundExecutorFactory = ExecutorFactory(1)
    val uiExecutorFactory = ExecutorFactory(2)
    val lightExecutorFactory = ExecutorFactory(3)
  }
}
