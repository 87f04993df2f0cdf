/*
 * Wraps a MeasurementClient so that registration and status calls run as coroutines on
 * Dispatchers.Default and come back as ListenableFutures built by wrapInCache. createIfSupported
 * builds a wrapper only when the device reports SDK extension version 5 or higher.
 */
package measurement.client

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import app.executor.MeasurementClient
import app.executor.DeletionRequest
import app.executor.WebSourceRequest
import app.executor.WebTriggerRequest
import app.ui.content.CoroutineBlock
import app.ui.content.CategoryDirectoryContinuation
import app.coroutines.SwitchingSuspendLambda
import app.futures.wrapInCache
import app.sdkext.SdkExtensionInfo
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers

internal class MeasurementManagerWrapper(val client: MeasurementClient) {
  /**
   * Each call creates a new CoroutineScope, so the work is not bound to any caller's lifecycle;
   * the async Deferred is passed to wrapInCache to produce the returned future.
   */
  fun registerAttribution(
    attributionSource: Uri,
    event: InputEvent?,
  ): ListenableFuture<Unit> = CoroutineScope(Dispatchers.Default).async(
    block = SwitchingSuspendLambda(
      13,
      this,
      attributionSource,
      event,
      null,
    ),
  ).let(::wrapInCache)

  fun registerTrigger(trigger: Uri): ListenableFuture<Unit> = CoroutineScope(Dispatchers.Default).async(
    block = CategoryDirectoryContinuation(
      this,
      trigger,
      null,
      18,
    ),
  ).let(::wrapInCache)

  fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> = throw NullPointerException()

  fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> = throw NullPointerException()

  fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> = throw NullPointerException()

  /**
   * Follows the same async-then-wrapInCache pattern, but the future carries the Int status that
   * the block produces.
   */
  fun fetchStatus(): ListenableFuture<Int> = CoroutineScope(Dispatchers.Default).async(
    block = CoroutineBlock(
      this,
      null,
      4,
    ),
  ).let(::wrapInCache)

  companion object {
    /**
     * Returns null if measurement APIs are not supported by this device.
     */
    fun createIfSupported(context: Context): MeasurementManagerWrapper? {
      if (Build.VERSION.SDK_INT >= 30) SdkExtensionInfo.version()
      // extension version 5 or higher is needed; below API 30 it counts as 0
      return when ((if (Build.VERSION.SDK_INT >= 30) SdkExtensionInfo.version() else 0) >= 5) {
        // Example: on API 33 with extension version 7, 7 >= 5 holds, so a client is created from
        // the context and wrapped; on API 29 the version counts as 0 and the method returns null.
        true -> MeasurementClient(context)
        false -> null
      }?.let { MeasurementManagerWrapper(it) }
    }
  }
}
