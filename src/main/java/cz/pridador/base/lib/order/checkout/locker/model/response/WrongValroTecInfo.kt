/*
 * Serializable payload pairing a message with an AppAction that navigates to the correct locker.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, equality and copy cover both fields.
 */
@Serializable
data class WrongValroTecInfo(
    @SerialName("message") val message: String,
    @SerialName("correctLockerNavigation") val correctLockerNavigation: AppAction
)
