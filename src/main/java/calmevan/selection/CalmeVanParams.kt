/*
 * Pairs a form with the CalmeVan option chosen for it, and is the input read by
 * CalmeVanSelectionJob.
 */
package calmevan.selection

import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanOption
import cz.pridador.base.utils.form.model.data.Form

data class CalmeVanParams(
    val form: Form,
    val option: CalmeVanOption,
) {
    /**
     * Prints the class as Params rather than CalmeVanParams, using each property's own toString.
     */
    override fun toString(): String = "Params(form=$form, option=$option)"
}
