/*
 * Turns an address query into display-ready GpsAddress values: the injected search is cast to
 * AddressGeocoder, queried with the action's limit and address, and each hit is reshaped by
 * toDestination. Exceptions are returned inside the Result, and all but cancellation also go to
 * the global error handler if one is set.
 */
package app.location.dialog

import cz.pridador.base.api.location.api.model.data.AddressWithPosition
import cz.pridador.base.api.location.api.model.data.GpsAddress
import errorhandling.ErrorHandlerHolder
import location.AddressGeocoder
import locationapi.AddressSearch
import textutil.textOrNull
import usecase.AddressAction
import usecase.AddressActionContext
import java.util.concurrent.CancellationException

class GeocodeAddressUseCase(
    private val addressRepository: AddressSearch
) : AddressAction {
    override suspend fun invoke(action: AddressActionContext): Result<List<GpsAddress>?> = runCatching {
        (addressRepository as AddressGeocoder)
            .searchAddresses(action.limit, action.address)
            ?.map { it.toDestination() }
    }.onFailure safe@{
        // Cancellation is not reported as an error
        if (it is CancellationException) return@safe
        ErrorHandlerHolder.handler?.invoke(it)
    }

    private fun AddressWithPosition.toDestination(): GpsAddress {
        // City falls back from locality to admin area, then to an empty string.
        val cityName = textOrNull(address.locality) ?: textOrNull(address.adminArea).orDotEmpty()

        var streetName = address.thoroughfare ?: cityName

        // The number is appended only when it differs from the street, so thoroughfare Main with
        // subThoroughfare 5 gives Main 5; featureName is tried only when that branch is skipped.
        if (address.subThoroughfare != null && streetName != address.subThoroughfare) {
            streetName += " ${address.subThoroughfare}"
        } else if (address.featureName != null && streetName != address.featureName) {
            streetName += " ${address.featureName}"
        }

        val zip = address.postalCode.orDotEmpty()
        val description = "$streetName, $zip $cityName"

        return GpsAddress(streetName, cityName, zip, position, description)
    }

    private fun String?.orDotEmpty() = this ?: ""
}
