/*
 * Carries the inputs for one address search: the form, the street, city and postcode entered so
 * far, the user's saved addresses, and whether the search runs by street.
 */
package addressdelivery.selection

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress

internal data class AddressSearchInput(
    val form: Form,
    val currentStreet: String?,
    val selectedCityLabel: String?,
    val postcode: String?,
    val userAddresses: List<UserAddress>,
    val isSearchByStreet: Boolean,
) {
    /**
     * Prints every field under the short labels street, city and zip, with the name Input instead
     * of the class name.
     */
    override fun toString(): String =
        "Input(form=$form, street=$currentStreet, city=$selectedCityLabel, zip=$postcode, " +
            "userAddresses=$userAddresses, isSearchByStreet=$isSearchByStreet)"
}
