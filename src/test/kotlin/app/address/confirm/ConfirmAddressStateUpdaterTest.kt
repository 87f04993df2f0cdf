/*
 * Applies ConfirmAddressStateUpdater to a view state whose success data holds a typed address and
 * a running search. Each result is compared with a copy of that same input, so a change to any
 * field other than the expected ones fails the test.
 */
package app.address.confirm

import addressdelivery.selection.SelectAddressSuccess
import addressdelivery.selection.SelectAddressWarning
import app.mvi.SuccessResult
import app.resource.LocalizedText
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.DeliveryAddressWarning
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An address search's answer on the confirm-address screen: a success replaces the address lists and the warning
 * and ends the search's loading, keeping what the user typed; a warning alone swaps only the warning.
 */
class ConfirmAddressStateUpdaterTest {

    /**
     * The typed street, city and zip, with searchLoading true, form the state a search answer
     * arrives in. The expected results are copies of this value.
     */
    private val typed = ConfirmDeliveryAddressItems(
        variantsForm = null, addressesActions = null, userAddresses = emptyList(), filteredUserAddresses = emptyList(),
        addresses = emptyList(), street = "Main 1", city = "Brno", zip = "60200", addressId = null, name = null,
        isStreetValid = true, isCityValid = true, isZipValid = true, warning = null, searchLoading = true,
        continueEnabled = false,
    )
    /**
     * The default view state with its state replaced by a success that holds the typed items. Both
     * updater calls start from this same value.
     */
    private val searching = ConfirmDeliveryAddressViewState().copy(state = SuccessResult(typed))

    @Test
    fun aSearchAnswerEndsLoadingAndKeepsTheTypedAddress() {
        val home = UserAddress(1, "Home", null, "Main 1", "Brno", "60200", null)
        val warning = DeliveryAddressWarning(LocalizedText.fromString("Check"), LocalizedText.fromString("No such street"))

        // The updater is applied to the current state like a reducer. Its success carries an empty
        // address list, one user address and a warning, and only the user addresses and the
        // warning are expected to change.
        val found = ConfirmAddressStateUpdater(SelectAddressSuccess(emptyList(), listOf(home), warning), 0)(searching)
        assertEquals(
            typed.copy(userAddresses = listOf(home), warning = warning, searchLoading = false),
            ((found as ConfirmDeliveryAddressViewState).state as SuccessResult<*>).data,
        )

        // A warning alone leaves the address lists as typed, yet it still sets searchLoading to
        // false.
        val warned = ConfirmAddressStateUpdater(SelectAddressWarning(warning), 0)(searching)
        assertEquals(
            typed.copy(warning = warning, searchLoading = false),
            ((warned as ConfirmDeliveryAddressViewState).state as SuccessResult<*>).data,
        )
    }
}
