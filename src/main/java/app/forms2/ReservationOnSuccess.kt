/*
 * Flow state emitted after a successful reservation, holding the loaded item and the form used to
 * fetch it.
 */
package app.forms2

import cz.pridador.base.api.order.api.model.data.ReservationItem
import cz.pridador.base.utils.form.model.data.Form

data class ReservationOnSuccess(
    val data: ReservationItem,
    val getReservationForm: Form,
) : FlowState() {
    override fun toString(): String = "OnSuccess(data=$data, getReservationForm=$getReservationForm)"
}
