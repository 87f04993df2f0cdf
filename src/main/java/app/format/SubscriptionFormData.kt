/*
 * Pairs a form with a subscription overview and prints both under the label Params.
 */
package app.format

import cz.pridador.base.lib.oblavel.model.data.OblaVelOverview
import cz.pridador.base.utils.form.model.data.Form

data class SubscriptionFormData(
    val form: Form,
    val overview: OblaVelOverview,
) {
    override fun toString(): String = "Params(form=$form, overview=$overview)"
}
