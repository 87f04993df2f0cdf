/*
 * Bundles the availability form, an optional place form and the chosen DeliveryPlace, which
 * DeliveryFormEmitter reads.
 */
package app.flow14

import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.utils.form.model.data.Form

data class AvailabilityParams(
    val availabilityForm: Form,
    val placeForm: Form?,
    val deliveryPlace: DeliveryPlace,
) {
    /**
     * Uses the same Params label as the other parameter classes.
     */
    override fun toString(): String =
        "Params(availabilityForm=$availabilityForm, placeForm=$placeForm, deliveryPlace=$deliveryPlace)"
}
