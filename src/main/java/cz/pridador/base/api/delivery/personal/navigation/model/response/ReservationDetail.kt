/*
 * Holds a reservation prompt's texts and actions; kotlinx.serialization can encode and decode it.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * The new-time texts and noAction may be null, but yesAction is always required.
 */
@Serializable
class ReservationDetail(
    val title: String,
    val description: String,
    val newTimeTitleText: String?,
    val newTimeText: String?,
    val yesAction: AppAction,
    val noAction: AppAction?
)
