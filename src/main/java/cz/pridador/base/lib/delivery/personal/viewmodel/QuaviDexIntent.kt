package cz.pridador.base.lib.delivery.personal.viewmodel

import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.lib.delivery.personal.model.data.filter.RadiusItem
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.data.points.MapCutout
import cz.pridador.base.lib.delivery.personal.model.data.points.Point
import cz.pridador.base.lib.delivery.personal.model.data.search.AddressSearchResultText
import cz.pridador.base.lib.delivery.personal.model.data.search.NearPlace
import cz.pridador.base.lib.delivery.personal.model.data.search.PlaceSearchResult
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type
import app.mvi.Request

/**
 * Every user action on the personal delivery screen is one subclass of this sealed class, so a
 * when over an intent can be checked for exhaustiveness.
 */
sealed class QuaviDexIntent : Request {

    /**
     * Carries the screen's start parameters; it is the only intent that brings in outside input
     * rather than a user action.
     */
    data class OnViewInitialized(
        val params: QuaviDexParams,
    ) : QuaviDexIntent()


    // === Base ===

    object OnBackPressed : QuaviDexIntent()
    /**
     * Kept apart from OnBackPressed so the two can be handled differently.
     */
    object OnToolbarCloseClicked : QuaviDexIntent()

    // === Map ===

    /** Select of one of the points on the map. */
    data class OnMarkerClicked(val point: Point) : QuaviDexIntent()

    /** Click on the map. */
    object OnMapClicked : QuaviDexIntent()

    /** Map was moved; carries the new visible cutout. */
    data class OnMapMoved(val mapCutout: MapCutout) : QuaviDexIntent()

    // === Place bottom box ===

    /** Click on a place. */
    data class OnPlaceClicked(val place: Place) : QuaviDexIntent()

    /** Click to open the detail of a place. */
    data class OnPlaceDetailClicked(val place: Place) : QuaviDexIntent()

    /** Click on the action of a place. */
    data class OnPlaceActionClicked(val place: Place) : QuaviDexIntent()

    /** User asked to open the place's opening hours. */
    data class OnPlaceOpeningHoursClicked(val place: Place) : QuaviDexIntent()

    /** User closed the place box. */
    data class OnPlaceCloseClicked(private val place: Place) : QuaviDexIntent()

    /** User requested reload after failed load with error. */
    object OnPlaceReloadClicked : QuaviDexIntent()

    /**
     * Screen-wide reload, separate from OnPlaceReloadClicked and OnSearchReloadClicked, which
     * retry only their own part.
     */
    object OnReloadClicked : QuaviDexIntent()

    // === Filter sheet ===

    object OnFilterClicked : QuaviDexIntent()
    /**
     * Clears the applied filter, while OnEditFilterClicked opens it for changes.
     */
    object OnRemoveFilterClicked : QuaviDexIntent()
    object OnEditFilterClicked : QuaviDexIntent()
    /**
     * Each of the type, sort and radius item clicks carries only the chosen value;
     * OnFilterConfirmClicked applies the choice.
     */
    data class OnFilterItemClicked(val type: Type) : QuaviDexIntent()
    /**
     * The sort is a plain String, so any value can be passed here.
     */
    data class OnFilterSortItemClicked(val sort: String) : QuaviDexIntent()
    data class OnFilterRadiusItemClicked(val radius: RadiusItem) : QuaviDexIntent()
    object OnFilterConfirmClicked : QuaviDexIntent()

    // === Search ===

    object OnSearchClicked : QuaviDexIntent()
    object OnSearchCloseClicked : QuaviDexIntent()
    /**
     * Sent with the full current text on each change, not the single typed character.
     */
    data class OnSearchTextChanged(val searchText: String) : QuaviDexIntent()
    object OnSearchReloadClicked : QuaviDexIntent()
    data class OnSearchResultClicked(val placeSearchResult: PlaceSearchResult) : QuaviDexIntent()
    data class OnSearchResultInfoClicked(val placeSearchResult: PlaceSearchResult) : QuaviDexIntent()
    data class OnSearchNearPlaceClicked(val nearPlace: NearPlace) : QuaviDexIntent()
    data class OnSearchAddressClicked(val addressSearchResult: AddressSearchResultText) : QuaviDexIntent()

    // === Permissions ===

    data class OnTurnOnLocationPermissionsChecked(val isLocationEnabled: Boolean, val isFineOrCoarseLocationPermitted: Boolean) :
        QuaviDexIntent()

    /**
     * Carries no data, so the receiver has to read the permission state again itself.
     */
    object OnPermissionsChanged : QuaviDexIntent()
    /**
     * Opens the privacy settings, where location access can be granted after a refusal.
     */
    object OnOpenPrivacySettings : QuaviDexIntent()

    /** Radio button touch on bottom box. */
    data class OnLowerBoxSelectionClicked(val isSelected: Boolean) : QuaviDexIntent()

    /** Click on info in the lower box. */
    data class OnLowerBoxInfoClicked(val place: Place) : QuaviDexIntent()

    /* Called when user reaches bottom on place list and vm can decide to load more places */
    object OnPlaceBottomReached : QuaviDexIntent()
}
