/*
 * Immutable snapshot of an address form, holding nullable per-field states (phone has its own
 * state type), the available address types with the chosen one, and a Form visible only within
 * this module.
 */
package cz.pridador.base.lib.account.model.address.data

import cz.pridador.base.api.user.web.api.model.data.UserAddressType
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

data class LoadedState(
    val id: Int = NEW_ADDRESS_ID,
    val firm: FormFieldState?,
    val name: FormFieldState?,
    val street: FormFieldState?,
    val city: FormFieldState?,
    val zipCode: FormFieldState?,
    val phone: PhoneFormFieldState?,
    val email: FormFieldState?,
    val note: FormFieldState?,
    val addressTypes: List<UserAddressType>,
    val selectedAddressType: UserAddressType.Type,
    internal val formUpdate: Form,
) {
    companion object {
        /**
         * Default for id, so a state built without an explicit id carries 0.
         */
        const val NEW_ADDRESS_ID = 0
    }
}
