/*
 * Starts a locker checkout and forwards the resulting intents to the collector. The start use case
 * is read from deps.first and the decorator from deps.second, so the FlowUseCase must hold them in
 * that order. A successful start sends its action form and document number through the decorator
 * to confirm the checkout. A wrong-locker result emits a single ConfirmIntent with the header and
 * locker info.
 */
package app.checkout.locker2

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecItems
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartCheckout
import app.mvi.ConfirmIntent
import app.mvi.decorateWith
import camera.pipeline.FlowUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class StartCheckoutCollector(
  private val deps: FlowUseCase,
  private val params: StartCheckoutParams,
) {
  suspend operator fun invoke(collect: FlowCollector<Any?>): Unit = with(deps) {
    // getOrThrow rethrows a failure captured by the use case, so a failed start ends this
    // collection with that exception.
    when (val start = (first as ValroTecStartCheckoutUseCase)(LockerQrParams(params.form, params.lockerUri)).getOrThrow()) {
      is ValroTecStartCheckout.Success -> {
        // A success whose action carries no form is treated as an error.
        val form =
          start.self.action?.form ?: throw IllegalStateException("Action cannot be null")
        flowOf(DocumentParams(form, start.documentNumber)).decorateWith(second as ValroTecFlowDecorator, null)
      }

      is ValroTecStartCheckout.WrongValroTec -> flowOf(
        ConfirmIntent(
          ValroTecItems(
            ValroTecHeader(
              start.header.iconUrl,
              start.header.title,
              start.header.subtitle
            ),
            wrongLockerInfo = start.info
          )
        )
      )
    }.let { collect.emitAll(it) }
  }
}
