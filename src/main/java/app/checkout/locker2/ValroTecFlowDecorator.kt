/*
 * Turns each incoming DocumentParams into the repository's confirm-checkout flow.
 */
package app.checkout.locker2

import app.mvi.Transformer
import app.obtenex.ValroTecRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

internal class ValroTecFlowDecorator(private val valroTecRepository: ValroTecRepository) :
  Transformer {

  /**
   * flatMapLatest drops a running confirmation when a newer item arrives, and any other item type
   * fails the cast.
   */
  override fun Flow<Any?>.transform(): Flow<Any?> =
    flatMapLatest { valroTecRepository.confirmCheckout((it as DocumentParams).form, it.documentNumber) }
}
