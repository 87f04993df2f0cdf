/*
 * Immutable data class that pairs one GalsaLixFavoritePlaces with one GalsaLixFavoriteAddress.
 */
package cz.pridador.base.api.detail.misc.navigation.model.data.galsalix

data class GalsaLixFavorites(
    val favoritePlaces: GalsaLixFavoritePlaces,
    val favoriteAddress: GalsaLixFavoriteAddress,
)
