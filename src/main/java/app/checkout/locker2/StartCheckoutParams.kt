/*
 * Form and optional locker code passed to StartCheckoutCollector to begin a checkout.
 */
package app.checkout.locker2

import cz.pridador.base.utils.form.model.data.Form

internal data class StartCheckoutParams(
  val form: Form,
  val lockerUri: String?,
) {
  override fun toString(): String = "Params(form=$form, lockerUri=$lockerUri)"
}
