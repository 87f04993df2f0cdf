/*
 * Complaint address for the app layer, mapped from the serialized response, where only email and
 * phone are required.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class ComplaintAddress(
    val name: String?,
    val email: String,
    val phone: String,
    val street: String?,
    val zipCode: String?,
    val city: String?,
    val onChangeAddressClick: AppAction?,
) {

    /**
     * Takes name from fullName, and calls toAppAction on the click action only when it is present,
     * otherwise leaving null.
     */
    constructor(
        response: cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintAddress,
    ) : this(
        name = response.fullName,
        email = response.email,
        phone = response.phone,
        street = response.street,
        zipCode = response.zipCode,
        city = response.city,
        onChangeAddressClick = response.onChangeAddressClick?.toAppAction(),
    )
}
