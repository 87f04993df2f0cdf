package cz.pridador.base.api.account.navigation.model

import kotlinx.serialization.Serializable
import app.marker3.CollectorScope

/**
 * ParamsType for AddressList.
 */
@Serializable
sealed class AddressListParams {

    /**
     * List of the user's addresses.
     */
    @Serializable
    object List : AddressListParams()

    /**
     * List of the user's addresses, optionally filtered by zip and city.
     * The selection is returned via resultReceiver.
     */
    @Serializable
    data class SelectedAddressList(
        val filterZip: String? = null,
        val filterCity: String? = null,
        val addressId: Int? = null,
        val includeBillingAddress: Boolean = false,
        val resultReceiver: CollectorScope<Int>,
    ) : AddressListParams()
}
