package usecase

import cz.pridador.base.api.location.api.model.data.GpsAddress

/**
 * Geocodes an address query to the addresses it may mean (GeocodeAddressUseCase); the address
 * search calls it as searchFunction(query) and rethrows a failed result.
 */
interface AddressAction {
    suspend operator fun invoke(action: AddressActionContext): Result<List<GpsAddress>?>
}
