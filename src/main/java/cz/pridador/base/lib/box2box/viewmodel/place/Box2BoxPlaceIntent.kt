/*
 * Lists the requests the Box2Box place screen sends to its view model. They cover initialization
 * with a form, permission and location checks, search text, map and list selections, reaching the
 * bottom, reloading and opening privacy settings. Data classes compare by value, while the objects
 * are singletons.
 */
package cz.pridador.base.lib.box2box.viewmodel.place

import cz.pridador.base.api.location.api.model.data.GpsAddress
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class Box2BoxPlaceIntent : Request {
    data class OnViewInitialized(val form: Form) : Box2BoxPlaceIntent()
    object OnPermissionsChanged : Box2BoxPlaceIntent()

    /**
     * Carries the location-enabled flag and the fine-or-coarse permission result separately, so a
     * handler can tell a disabled location service apart from a missing permission.
     */
    data class OnTurnOnLocationPermissionsChecked(
        val isLocationEnabled: Boolean,
        val isFineOrCoarseLocationPermitted: Boolean
    ) : Box2BoxPlaceIntent()

    data class OnSearchChanged(val searchTerm: String) : Box2BoxPlaceIntent()
    data class OnMapClusterClicked(val position: PositionWithZoom) : Box2BoxPlaceIntent()
    data class OnMapPlaceClicked(val place: Box2BoxPlace) : Box2BoxPlaceIntent()
    data class OnListAddressClicked(val address: GpsAddress) : Box2BoxPlaceIntent()
    data class OnListPlaceClicked(val place: Box2BoxPlace) : Box2BoxPlaceIntent()
    object OnBottomReached : Box2BoxPlaceIntent()
    object OnReloadClicked : Box2BoxPlaceIntent()
    object OnOpenPrivacySettings : Box2BoxPlaceIntent()
}
