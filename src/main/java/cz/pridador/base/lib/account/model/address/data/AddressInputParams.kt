/*
 * Serializable parameters for an address form, each holding a Form: Add carries optional locked
 * zip and city values, while Edit carries the delivery address id and whether zip and city are
 * editable.
 */
package cz.pridador.base.lib.account.model.address.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class AddressInputParams {

    abstract val form: Form

    @Serializable
    data class Add(
        override val form: Form,
        val lockedZip: String?,
        val lockedCity: String?
    ) : AddressInputParams()

    @Serializable
    data class Edit(
        override val form: Form,
        val deliveryAddressId: Int,
        val editableZip: Boolean,
        val editableCity: Boolean
    ) : AddressInputParams()
}
