package executor.providers

import com.google.firebase.components.ComponentContainer as CategoryDirectoryContinuation
import com.google.firebase.components.ComponentFactory as CertificateSource
import com.google.firebase.components.Qualified as OnFinishCancelledContinuation
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor
import com.google.firebase.annotations.concurrent.Background as BackgroundQualifier
import com.google.firebase.annotations.concurrent.Blocking as IoQualifier
import com.google.firebase.annotations.concurrent.Lightweight as LightQualifier
import com.google.firebase.annotations.concurrent.UiThread as UiQualifier

class ExecutorFactory(
  val kind: Int,
) : CertificateSource<Any> {
  override fun create(container: CategoryDirectoryContinuation): Any {
    // Kinds 0 to 2 pick io, background and ui; any other value, not only 3, resolves the light
    // executor.
    return when (kind) {
      0 -> container.get(OnFinishCancelledContinuation(IoQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
      1 -> container.get(OnFinishCancelledContinuation(BackgroundQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
      2 -> container.get(OnFinishCancelledContinuation(UiQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
      else -> container.get(OnFinishCancelledContinuation(LightQualifier::class.java, Executor::class.java)).asCoroutineDispatcher()
    }
  }

  /**
   * Shared instances whose kinds match the branches of create.
   */
  companion object {
    val ioExecutorFactory = ExecutorFactory(0)
    val backgroundExecutorFactory = ExecutorFactory(1)
    val uiExecutorFactory = ExecutorFactory(2)
    val lightExecutorFactory = ExecutorFactory(3)
  }
}
