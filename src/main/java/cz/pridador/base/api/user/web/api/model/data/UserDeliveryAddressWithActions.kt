package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * A saved delivery address the user may edit ([onChangeClickAction]) or delete (by submitting
 * [onDeleteClickAction]).
 */
data class UserDeliveryAddressWithActions(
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
    val onChangeClickAction: AppAction,
    val onDeleteClickAction: Form,
) : UserDeliveryAddress() {
    override val zipCode: String get() = zip
    override val userAddressType: UserAddressType.Type get() = type

    /** The action that opens the edit of this address. */
    val editAction: AppAction get() = onChangeClickAction

    /** The form submitted to delete this address. */
    val deleteForm: Form get() = onDeleteClickAction
}
