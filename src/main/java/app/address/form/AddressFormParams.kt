/*
 * Bundles the server form, the add-or-edit mode and the phone validation options that
 * mapToLoadedState turns into a LoadedState.
 */
package app.address.form

import cz.pridador.base.api.user.web.api.model.data.PhoneValidationOption
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.utils.form.model.data.Form

data class AddressFormParams(
    val form: Form,
    val editAddressParams: AddressInputParams,
    val phoneValidationOptions: List<PhoneValidationOption>,
) {
    /**
     * Destructuring in mapToLoadedState depends on form and editAddressParams being the first two
     * constructor properties.
     */
    override fun toString(): String =
        "Params(form=$form, editAddressParams=$editAddressParams, phoneValidationOptions=$phoneValidationOptions)"
}
