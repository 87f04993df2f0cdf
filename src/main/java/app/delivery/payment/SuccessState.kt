/*
 * A SelectionState holding the place that QuaviDexCollector reads on success.
 */
package app.delivery.payment

import cz.pridador.base.lib.delivery.personal.model.data.place.Place

data class SuccessState(
    val place: Place
): SelectionState() {
    override fun toString(): String = "Success(place=$place)"
}
