/*
 * Carries a checkout form and its optional consents; toString labels them as Params.
 */
package app.checkout4

import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.utils.form.model.data.Form

internal data class CheckoutParams(
    val form: Form,
    val consents: List<Consent>?
) {
    override fun toString(): String = "Params(form=$form, consents=$consents)"
}
