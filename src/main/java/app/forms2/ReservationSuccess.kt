/*
 * Use-case result matched after creation to build ReservationOnSuccess.
 */
package app.forms2

import cz.pridador.base.api.order.api.model.data.ReservationItem

data class ReservationSuccess(
    val data: ReservationItem,
) {
    override fun toString(): String = "Success(data=$data)"
}
