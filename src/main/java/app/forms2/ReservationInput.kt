/*
 * Inputs for one reservation run: the create and fetch forms, plus the places action offered by
 * the error popup.
 */
package app.forms2

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

data class ReservationInput(
    val placesAction: AppAction,
    val createReservationForm: Form,
    val getReservationForm: Form,
) {
    override fun toString(): String =
        "Input(placesAction=$placesAction, createReservationForm=$createReservationForm, getReservationForm=$getReservationForm)"
}
