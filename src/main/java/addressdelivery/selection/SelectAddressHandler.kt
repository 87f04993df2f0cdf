/*
 * Loads the data for the address selection screen of a SelectAddress step. The three repository
 * calls run in sequence, and each one uses a form taken from the previous response. The search
 * action is then narrowed to plain addresses with a result limit. Any error ends up in the Result;
 * unless it is a cancellation, it is also passed to the global error handler.
 */
package addressdelivery.selection

import app.address.delivery.AddressDeliveryRepository
import errorhandling.ErrorHandlerHolder
import app.resource.LocalizedText
import checkout.delivery.DeliveryFormStrings
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.utils.form.model.data.Value
import java.util.concurrent.CancellationException

internal class SelectAddressHandler(
    private val repository: AddressDeliveryRepository,
) : suspend (AddressDeliveryStep.Params.SelectAddress) -> Result<SelectDeliveryAddressItems> {

    override suspend fun invoke(params: AddressDeliveryStep.Params.SelectAddress): Result<SelectDeliveryAddressItems> {
        return selectAddress(params)
    }

    @JvmName("selectAddress")
    suspend fun selectAddress(params: AddressDeliveryStep.Params.SelectAddress): Result<SelectDeliveryAddressItems> {
        return runCatching {
            val form = params.form
            val deliveryAddressResponse = repository.loadAddressSelection(form)
            val addressesAction = repository.loadAddressesActions(deliveryAddressResponse.addressSearchAction.form)
            // Without a user-addresses action or its form, no call is made and the list stays
            // empty.
            val userAddresses = addressesAction.userAddressesAction?.form?.let { repository.loadUserAddresses(it) } ?: emptyList()
            // Limit the search to plain addresses and cap the number of results
            val searchByStreet = addressesAction.addressSearchAction.copy(
                form = addressesAction.addressSearchAction.form.copyWithValue(
                    "types", addressesAction.addressSearchAction.form.values.filter { it.name.contentEquals("types") }
                        .filterIsInstance<Value.SetValue>()
                        .firstOrNull()
                        ?.options
                        ?.filter { it.value == AUTO_COMPLETE_TYPE }
                        ?.map { it.value }?.toSet()
                ).copyWithValue("limit", AUTO_COMPLETE_LIMIT)
            )
            // userAddresses fills two slots; postcode falls back to an empty string. A warning
            // exists only when deliveryZip is set, so "11000" yields postcodeChangeWarning
            // labelled with "11000".
            SelectDeliveryAddressItems(
                deliveryAddressResponse,
                addressesAction.copy(addressSearchAction = searchByStreet),
                userAddresses,
                userAddresses,
                emptyList(),
                false,
                params.form,
                params.deliveryZip ?: "",
                params.deliveryZip?.let {
                    LocalizedText.labelWith(
                        DeliveryFormStrings.postcodeChangeWarning,
                        LocalizedText.text(it)
                    )
                },
            )
        }.onFailure {
            // Cancellation is not reported to the handler, so a cancelled coroutine does not
            // surface as an error.
            if (it !is CancellationException) {
                ErrorHandlerHolder.handler?.invoke(it)
            }
        }
    }

    companion object {
        /**
         * Only type options whose value equals this string stay in the "types" set.
         */
        private const val AUTO_COMPLETE_TYPE = "Address"
        /**
         * Sent as the "limit" value of the search form.
         */
        private const val AUTO_COMPLETE_LIMIT = 10
    }
}
