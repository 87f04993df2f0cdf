/*
 * Holds a form and an optional locker code for starting a checkout.
 */
package app.checkout.locker2

import cz.pridador.base.utils.form.model.data.Form

internal data class LockerQrParams(
  val form: Form,
  val lockerUri: String?,
) {
  override fun toString(): String = "Params(form=$form, lockerUri=$lockerUri)"
}
