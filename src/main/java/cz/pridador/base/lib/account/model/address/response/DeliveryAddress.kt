package cz.pridador.base.lib.account.model.address.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * One saved delivery address of the response. Text fields may be missing (the data model turns
 * them into empty strings); userAddressType is the ordinal of UserAddressType.Type.
 */
@Serializable
class DeliveryAddress(
    val id: Int,
    val firm: String? = null,
    val name: String? = null,
    val street: String? = null,
    val city: String? = null,
    val zipCode: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val note: String? = null,
    val userAddressType: Int,
    val onChangeClickAction: AppAction,
    val onDeleteClickAction: Form,
)
