package executor.providers

import androidx.lifecycle.CategoryDirectoryContinuation
import components.CertificateSource
import components.OnFinishCancelledContinuation
import dispatch.ConfigHolder
import java.util.concurrent.Executor
import qualifiers.BackgroundQualifier
import qualifiers.IoQualifier
import qualifiers.LightQualifier
import qualifiers.UiQualifier

class ExecutorFactory(
  val kind: Int,
) : CertificateSource {
  override fun create(container: CategoryDirectoryContinuation): Any {
    // Kinds 0 to 2 pick io, background and ui; any other value, not only 3, resolves the light
    // executor.
    return when (kind) {
      0 -> ConfigHolder(container.write(OnFinishCancelledContinuation(IoQualifier::class.java, Executor::class.java)))
      1 -> ConfigHolder(container.write(OnFinishCancelledContinuation(BackgroundQualifier::class.java, Executor::class.java)))
      2 -> ConfigHolder(container.write(OnFinishCancelledContinuation(UiQualifier::class.java, Executor::class.java)))
      else -> ConfigHolder(container.write(OnFinishCancelledContinuation(LightQualifier::class.java, Executor::class.java)))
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
