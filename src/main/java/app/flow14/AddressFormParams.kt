/*
 * Holds an address form with its optional zip, address id and label, plus a flag for showing the
 * switch to address.
 */
package app.flow14

import cz.pridador.base.utils.form.model.data.Form

data class AddressFormParams(
    val form: Form,
    val zip: String?,
    val addressId: String?,
    val showSwitchToAddress: Boolean,
    val addressFormLabel: String?,
) {
    /**
     * Prints under the label Params instead of the class name.
     */
    override fun toString(): String =
        "Params(form=$form, zip=$zip, addressId=$addressId, showSwitchToAddress=$showSwitchToAddress, " +
            "addressFormLabel=$addressFormLabel)"
}
