package cz.pridador.base.api.user.web.api.model.data

/**
 * A delivery address known only by its id and fields, with no edit or delete actions.
 */
data class UserDeliveryAddressWithId(
    override val id: Int,
    override val firm: String,
    override val name: String,
    override val street: String,
    override val city: String,
    val zip: String,
    override val phone: String,
    override val email: String,
    override val note: String,
    val type: UserAddressType.Type,
) : UserDeliveryAddress() {
    override val zipCode: String get() = zip
    override val userAddressType: UserAddressType.Type get() = type
}
