/*
 * Suspend operations on a user's delivery addresses, taking forms, address objects or actions as
 * inputs, so callers must run them from a coroutine and leave fetching details to the
 * implementation.
 */
package app.address

import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithActions
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithId
import cz.pridador.base.lib.account.model.address.data.AddressEditData
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * Delivery address data access; members are the ones
 * app.account.delivery.DeliveryAddressRepository overrides.
 */
interface AddressRepository {

    suspend fun getCreateAddressAction(): AppAction

    suspend fun getAddressEditData(form: Form): AddressEditData

    /**
     * The address may be null and the returned Form may be null, so callers have to handle both.
     */
    suspend fun editAddress(address: UserDeliveryAddressWithId?, form: Form): Form?

    suspend fun deleteAddress(address: UserDeliveryAddressWithActions)
}
