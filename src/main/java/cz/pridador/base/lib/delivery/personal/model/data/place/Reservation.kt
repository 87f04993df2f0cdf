/*
 * Converts a reservation response into a Status and an optional confirmation dialog detail; the
 * response status is an integer index into Status entries, so their declaration order is part of
 * the mapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.delivery.personal.model.data.place

import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationDetail

data class Reservation(
    val status: Status,
    val confirmationDialogData: DeliveryReservationDetail?,
) {
    enum class Status {
        PROMISED_DATE, LATER_DATE, UNKNOWN
    }

    constructor(response: cz.pridador.base.lib.delivery.personal.model.response.Reservation) : this(
        status = Status.entries.getOrElse(response.status) { Status.UNKNOWN }, // unexpected values map to UNKNOWN
        confirmationDialogData = response.confirmationDialogData?.let(::DeliveryReservationDetail)
    )
}
