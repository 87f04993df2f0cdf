package deliveryrepository

import cz.pridador.base.utils.form.model.data.Form

/** Repository of the delivery places (parcel shops and branches) the user picks for a delivery. */
interface DeliveryAvailabilityRepository {

    /**
     * Saves the picked place: the parcel shop form and the branch form carry the chosen ids, and
     * the address is given only when there is no address id.
     */
    suspend fun setDeliveryPlace(
        parcelShopForm: Form?,
        branchForm: Form?,
        deliveryId: Int?,
        parcelShopId: Int?,
        addressId: String,
        address: String,
    )
}
