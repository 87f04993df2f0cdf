package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * A billing or delivery address of an order part. Every field may be null; changeAction is absent
 * when the address cannot be changed.
 */
@Serializable
class OrderDetailAddress(
    val name: String?,
    val company: String?,
    val street: String?,
    val city: String?,
    val postCode: String?,
    val email: String?,
    val phone: String?,
    val vatPayerId: String?,
    val identificationNumber: String?,
    val changeAction: AppAction?,
)
