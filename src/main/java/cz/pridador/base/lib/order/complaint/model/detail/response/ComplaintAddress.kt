package cz.pridador.base.lib.order.complaint.model.detail.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * A complaint's contact or delivery address as the server sends it; email and phone are always
 * present, the rest may be null.
 */
@Serializable
data class ComplaintAddress(
    val fullName: String?,
    val email: String,
    val phone: String,
    val street: String?,
    val zipCode: String?,
    val city: String?,
    val onChangeAddressClick: AppAction?
)
