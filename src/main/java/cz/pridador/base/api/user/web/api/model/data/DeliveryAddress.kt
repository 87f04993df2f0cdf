package cz.pridador.base.api.user.web.api.model.data

data class DeliveryAddress(
    val id: Int?,
    val firm: String,
    val name: String,
    val street: String,
    val city: String,
    val zipCode: String,
    val phone: String,
    val note: String,
    val type: AddressType? = null,
) {
    /**
     * Missing text fields become empty strings, so only id and type can be null. The type is
     * read from the answer's type.
     */
    constructor(address: cz.pridador.base.api.user.web.api.model.response.DeliveryAddress): this(
        id = address.id,
        firm = address.deliveryfirm ?: "",
        name = address.deliveryname ?: "",
        street = address.deliverystreet ?: "",
        city = address.deliverycity ?: "",
        zipCode = address.deliveryzipcode ?: "",
        phone = address.deliveryphone ?: "",
        note = address.deliverynote ?: "",
        type = AddressType.fromType(address.type)
    )
}
