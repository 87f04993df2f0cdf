/*
 * Pairs a checkout form with its document number for the confirmation step.
 */
package app.checkout.locker2

import cz.pridador.base.utils.form.model.data.Form

internal data class DocumentParams(
  val form: Form,
  val documentNumber: String,
) {
  override fun toString(): String = "Params(form=$form, documentNumber=$documentNumber)"
}
