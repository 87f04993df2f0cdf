/*
 * Carries a reservation's numeric status and, when not null, detail data for a confirmation
 * dialog.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import cz.pridador.base.api.delivery.personal.navigation.model.response.ReservationDetail
import kotlinx.serialization.Serializable

@Serializable
internal class Reservation(
    val status: Int,
    val confirmationDialogData: ReservationDetail?,
)
