package cz.pridador.base.api.detail.misc.navigation.model.data.galsalix

/**
 * The favourite delivery address: its text and its id; either may be absent.
 */
data class GalsaLixFavoriteAddress(
    val address: String?,
    val addressId: String?,
)
