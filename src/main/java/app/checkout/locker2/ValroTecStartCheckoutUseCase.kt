/*
 * Starts a locker checkout through the repository and wraps the outcome in a Result. When a locker
 * code is given, it replaces the value of each text value named qrCode in a copy of the form, and
 * all other values stay unchanged. Failures other than cancellation are logged and still returned
 * in the Result.
 */
package app.checkout.locker2

import app.cache.ErrorLogger
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartCheckout
import cz.pridador.base.utils.form.model.data.Value
import app.obtenex.ValroTecRepository
import java.util.concurrent.CancellationException

internal class ValroTecStartCheckoutUseCase(
  private val valroTecRepository: ValroTecRepository,
) : suspend (LockerQrParams) -> Result<ValroTecStartCheckout> {

  override suspend fun invoke(params: LockerQrParams): Result<ValroTecStartCheckout> = runCatching {
    // The scanned locker code is written into the form's "qrCode" text value
    val qrCodeForm = if (params.lockerUri != null) {
      params.form.values.map {
        if (it is Value.TextValue) it.copy(value = if (it.name == "qrCode") params.lockerUri else it.value) else it
      }
    } else {
      params.form.values
    }
    valroTecRepository.startCheckout(params.form.copy(values = qrCodeForm))
  }.onFailure {
    if (it !is CancellationException) {
      ErrorLogger.log(it)
    }
  }
}
