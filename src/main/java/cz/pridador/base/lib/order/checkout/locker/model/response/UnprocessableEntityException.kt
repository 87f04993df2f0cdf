/*
 * Serializable response payload carrying a title, subtitle, icon URL, message and an AppAction
 * that navigates to the correct locker.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Plain class rather than data class, so instances compare by reference.
 */
@Serializable
class UnprocessableEntityException(
    @SerialName("title") val title: String,
    @SerialName("subtitle") val subtitle: String,
    @SerialName("iconUrl") val iconUrl: String,
    @SerialName("message") val message: String,
    @SerialName("correctLockerNavigation") val correctLockerNavigation: AppAction
)
