package cz.pridador.base.api.detail.misc.navigation.model.data.galsalix

/**
 * The favourite pickup places: the selected delivery place and the selected parcel shop; either
 * may be absent.
 */
data class GalsaLixFavoritePlaces(
    val deliveryId: Int?,
    val parcelShopId: Int?,
)
