/*
 * Turns a delivery-addresses response into the model used by the account screens. Each response
 * address becomes a UserDeliveryAddressWithActions: missing text fields become empty strings, its
 * integer type index resolves to a UserAddressType entry, and its change and delete actions are
 * mapped. The response's create action is mapped on its own.
 */
package cz.pridador.base.lib.account.model.address.data

import appaction.toAppAction
import cz.pridador.base.api.user.web.api.model.data.UserAddressType
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithActions
import cz.pridador.base.lib.account.model.address.response.DeliveryAddresses as DeliveryAddressesResponse
import cz.pridador.base.utils.action.model.data.AppAction
import formmapper.toForm

data class DeliveryAddresses(
    val addresses: List<UserDeliveryAddressWithActions>,
    internal val createAddressAction: AppAction?
) {
    /**
     * Builds the model straight from the response, so callers never assemble the address list
     * themselves.
     */
    constructor(response: DeliveryAddressesResponse) : this(
        addresses = response.addresses.map { deliveryAddress ->
            // Unknown type indices fall back to OTHER
            val addressType = UserAddressType.Type.entries.getOrNull(deliveryAddress.userAddressType)
                ?: UserAddressType.Type.OTHER

            // The delete action goes through toForm rather than toAppAction, so it yields a form
            // rather than an AppAction like the change action.
            UserDeliveryAddressWithActions(
                id = deliveryAddress.id,
                firm = deliveryAddress.firm.orEmpty(),
                name = deliveryAddress.name.orEmpty(),
                street = deliveryAddress.street.orEmpty(),
                city = deliveryAddress.city.orEmpty(),
                zip = deliveryAddress.zipCode.orEmpty(),
                phone = deliveryAddress.phone.orEmpty(),
                email = deliveryAddress.email.orEmpty(),
                note = deliveryAddress.note.orEmpty(),
                type = addressType,
                onChangeClickAction = deliveryAddress.onChangeClickAction.toAppAction(),
                onDeleteClickAction = deliveryAddress.onDeleteClickAction.toForm()
            )
        },
        createAddressAction = response.createAddressAction.toAppAction()
    )
}
