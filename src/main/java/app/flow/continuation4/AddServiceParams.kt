/*
 * Input for AddTransportServicesAction: the form to submit, the lower-VAT confirmation flag, the
 * chosen services and an optional receiver that is sent a value only after a successful add.
 */
package app.flow.continuation4

import app.marker3.CollectorScope
import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetailService
import cz.pridador.base.utils.form.model.data.Form

data class AddServiceParams(
    val addForm: Form,
    val lowerVatConditionsConfirmed: Boolean,
    val services: List<TransportServiceInfoDetailService>,
    val resultReceiver: CollectorScope<Unit>?,
) {
    /**
     * Prints as Params rather than the class name.
     */
    override fun toString(): String =
        "Params(addForm=" + addForm + ", lowerVatConditionsConfirmed=" + lowerVatConditionsConfirmed +
            ", services=" + services + ", resultReceiver=" + resultReceiver + ")"
}
