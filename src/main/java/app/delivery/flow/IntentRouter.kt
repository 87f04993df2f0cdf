/*
 * Turns each incoming value into the payload one downstream collector needs, and chooses the
 * conversion by a case number fixed at construction. emit casts the value, usually an intent and
 * view-state pair, and reads fields of the QuaviDex or admin-login state. It then forwards a
 * derived object, forwards the input unchanged, or emits nothing when a required field is null.
 * The router keeps nothing but the downstream collector and the case number, so no call depends on
 * an earlier one. A value of the wrong shape throws ClassCastException rather than being skipped.
 */
package app.delivery.flow

import app.admin.login.AdminLoginViewState
import app.coroutine.fetch.PointsPlacesData
import app.delivery.location.AddressParams
import app.delivery.payment.PlaceSelectionInput
import app.quavidex.QuaviDexViewState
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.lib.delivery.personal.model.data.points.PointParameter
import cz.pridador.base.lib.delivery.personal.model.data.search.SearchParameter
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexIntent
import cz.pridador.base.lib.identity.viewmodel.admin.AdminLoginIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance handles a single caseIndex, fixed at construction. Except for cases 21, 22 and 23,
 * every value is a Pair of an intent (first) and a QuaviDexViewState or LoginViewState
 * (second). Any index not matched below falls to the else branch, so an out-of-range index is
 * treated as an OnEmailChanged mapping, not rejected.
 */
internal class IntentRouter(private val downstream: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {
    /**
     * Runs in the caller's coroutine and suspends inside downstream.emit, so a slow collector
     * holds up the producer. Each branch either emits exactly once or emits nothing. Cases 1, 2,
     * 3, 4, 5, 23, 28 and the else branch always emit, and case 0 does too unless requireNotNull
     * throws. The other cases emit only when their null checks or type checks pass.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // case 0: OnPlaceClicked -> emit Pair(place, placeItem)
                val event = value as Pair<*, *>
                val intent = event.first as QuaviDexIntent.OnPlaceClicked
                val state = event.second as QuaviDexViewState
                val place = intent.place
                // requireNotNull throws IllegalArgumentException when the places items are null,
                // so this case fails instead of emitting nothing as the later cases do.
                val placeItem = requireNotNull(state.placesViewState.placesItems)
                downstream.emit(Pair(place, placeItem))
            }
            1 -> {
                // case 1: emit !visible
                val event = value as Pair<*, *>
                val state = event.second as QuaviDexViewState
                // Emits the opposite of the current toolbar visibility, so a visible toolbar
                // (true) yields false, and a hidden one yields true.
                downstream.emit(!state.toolbarViewState.visible)
            }
            2 -> {
                // case 2: emit true
                downstream.emit(true)
            }
            3 -> {
                // case 3: OnFilterItemClicked -> emit type
                downstream.emit(((value as Pair<*, *>).first as QuaviDexIntent.OnFilterItemClicked).type)
            }
            4 -> {
                // case 4: OnFilterSortItemClicked -> emit sort
                downstream.emit(((value as Pair<*, *>).first as QuaviDexIntent.OnFilterSortItemClicked).sort)
            }
            5 -> {
                // case 5: OnFilterRadiusItemClicked -> emit radius
                downstream.emit(((value as Pair<*, *>).first as QuaviDexIntent.OnFilterRadiusItemClicked).radius)
            }
            6 -> {
                // case 6: (PointsForm, OnMapMoved, Filter?) -> PointParameter?
                val event = value as Pair<*, *>
                val state = event.second as QuaviDexViewState
                val pointsForm = state.sections?.pointsForm
                val filter = state.toolbarViewState.filter
                // cameraPosition.value is cast to PositionWithZoom, so any other non-null type
                // throws. A null camera position only leaves the GPS position null and does not
                // stop emission.
                val position = state.mapViewState.cameraPosition?.value?.let { (it as PositionWithZoom).gpsPosition }
                // Both the points form and the working filter must be set. If either is missing,
                // the map move is dropped. The intent is cast only inside this branch, so with a
                // missing form the first element is never checked.
                val point = if (pointsForm != null && filter != null) PointParameter(
                    form = pointsForm,
                    mapCutout = (event.first as QuaviDexIntent.OnMapMoved).mapCutout,
                    gpsPosition = position,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (point != null) downstream.emit(point)
            }
            7 -> {
                // case 7: (SearchForm, OnSearchTextChanged, Filter?) -> SearchParameter?
                val event = value as Pair<*, *>
                val state = event.second as QuaviDexViewState
                val searchForm = state.sections?.searchForm
                val filter = state.toolbarViewState.filter
                // lastPosition comes from the map camera, and userGpsPosition comes from the
                // user's location. Either may be null without blocking the search.
                val position = state.mapViewState.cameraPosition?.value?.let { (it as PositionWithZoom).gpsPosition }
                val gps = state.mapViewState.userPosition
                val search = if (searchForm != null && filter != null) SearchParameter(
                    form = searchForm,
                    searchText = (event.first as QuaviDexIntent.OnSearchTextChanged).searchText,
                    lastPosition = position,
                    userGpsPosition = gps,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (search != null) downstream.emit(search)
            }
            8 -> {
                // case 8: search text from the state -> SearchParameter?
                val state = ((value as Pair<*, *>).second as QuaviDexViewState)
                val searchForm = state.sections?.searchForm
                val filter = state.toolbarViewState.filter
                // A null search text in the state becomes an empty string, so the parameter is
                // still built while the form and filter are present.
                val searchText = state.searchViewState.searchText.orEmpty()
                val position = state.mapViewState.cameraPosition?.value?.let { (it as PositionWithZoom).gpsPosition }
                val gps = state.mapViewState.userPosition
                // Unlike case 7, the text comes from the stored search state rather than from an
                // intent, so the first element of the pair is never read.
                val search = if (searchForm != null && filter != null) SearchParameter(
                    form = searchForm,
                    searchText = searchText,
                    lastPosition = position,
                    userGpsPosition = gps,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (search != null) downstream.emit(search)
            }
            9 -> {
                // case 9: OnSearchResultClicked -> PlaceParameter?
                val event = value as Pair<*, *>
                val intent = event.first as QuaviDexIntent.OnSearchResultClicked
                val searchResult = intent.placeSearchResult
                // placeSearchResult is dereferenced here. The emitted place needs a filter action
                // that carries a form, plus the working filter.
                val filterAction = intent.placeSearchResult.filterPlacesAction
                val form = filterAction?.form
                val state = event.second as QuaviDexViewState
                val filter = state.toolbarViewState.filter
                // The PlaceParameter is located at the search result's own GPS position, not at
                // the camera position, and it is filtered by the current toolbar filter.
                val pointParameter = if (searchResult != null && form != null && filter != null) PlaceParameter(
                    form = form,
                    gpsPosition = searchResult.gpsPosition,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (pointParameter != null) downstream.emit(pointParameter)
            }
            10 -> {
                // case 10: OnSearchResultInfoClicked -> PlaceParameter?
                val event = value as Pair<*, *>
                val intent = event.first as QuaviDexIntent.OnSearchResultInfoClicked
                val searchResult = intent.placeSearchResult
                val filterAction = intent.placeSearchResult.filterPlacesAction
                val form = filterAction?.form
                val state = event.second as QuaviDexViewState
                val filter = state.toolbarViewState.filter
                // Uses the same form and position sources as case 9, but it expects an info-click
                // intent. Passing a plain result-click intent here throws on the cast above.
                val pointParameter = if (searchResult != null && form != null && filter != null) PlaceParameter(
                    form = form,
                    gpsPosition = searchResult.gpsPosition,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (pointParameter != null) downstream.emit(pointParameter)
            }
            11 -> {
                // case 11: OnSearchResultClicked -> PlaceParameter?
                val event = value as Pair<*, *>
                val intent = event.first as QuaviDexIntent.OnSearchResultClicked
                val searchResult = intent.placeSearchResult
                val filterAction = intent.placeSearchResult.filterPlacesAction
                val form = filterAction?.form
                val state = event.second as QuaviDexViewState
                val filter = state.toolbarViewState.filter
                // Builds the same PlaceParameter as case 9 from the same intent type. The two case
                // numbers differ only in which downstream collector receives the result.
                val place = if (searchResult != null && form != null && filter != null) PlaceParameter(
                    form = form,
                    gpsPosition = searchResult.gpsPosition,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (place != null) downstream.emit(place)
            }
            12 -> {
                // case 12: OnSearchResultInfoClicked -> PlaceSearchResult.gpsPosition
                val event = value as Pair<*, *>
                val intent = event.first as QuaviDexIntent.OnSearchResultInfoClicked
                val result: GpsPosition? = intent.placeSearchResult.gpsPosition
                // A search result without a GPS position produces no emission, so downstream only
                // ever sees non-null positions.
                if (result != null) downstream.emit(result)
            }
            13 -> {
                // case 13: OnSearchAddressClicked -> AddressParams?
                val event = value as Pair<*, *>
                val state = event.second as QuaviDexViewState
                val form = state.sections?.placesForm
                val action = state.searchViewState.nearestPoints
                val filter = state.toolbarViewState.filter
                // Requires the places form, the nearest points in the search state, and the
                // working filter. The intent is cast only when all three are present.
                val param = if (form != null && action != null && filter != null) AddressParams(
                    address = (event.first as QuaviDexIntent.OnSearchAddressClicked).addressSearchResult.address,
                    placeParameter = PlaceParameter(
                        form = form,
                        gpsPosition = null,
                        filterParameters = FilterParameters.fromFilter(filter)
                    ),
                    nearestPoint = action
                ) else null
                if (param != null) downstream.emit(param)
            }
            14 -> {
                // case 14: Filter, placesForm, pointsForm -> PointsPlacesData?
                val event = value as Pair<*, *>
                val state = event.second as QuaviDexViewState
                val filter = state.toolbarViewState.filter
                val placesForm = state.sections?.placesForm
                val pointsForm = state.sections?.pointsForm
                // Camera position, map cutout, detail place and nearest points may each be null.
                // Only the filter and both forms block emission.
                val pointsPlacesData = if (filter != null && placesForm != null && pointsForm != null) {
                    PointsPlacesData(
                        filterParameters = FilterParameters.fromFilter(filter),
                        gpsPosition = state.mapViewState.cameraPosition?.value?.let { (it as PositionWithZoom).gpsPosition },
                        mapCutout = state.mapViewState.mapCutout,
                        detailPlace = state.placesViewState.placesItems?.detailPlace,
                        nearestPoints = state.searchViewState.nearestPoints,
                        placesForm = placesForm,
                        pointsForm = pointsForm
                    )
                } else null
                if (pointsPlacesData != null) downstream.emit(pointsPlacesData)
            }
            15 -> {
                // case 15: OnSearchNearPlaceClicked, Filter, placesForm, pointsForm -> PointsPlacesData?
                val event = value as Pair<*, *>
                // The intent is cast before any null check, so a different intent type throws even
                // when the state lacks forms.
                val intent = event.first as QuaviDexIntent.OnSearchNearPlaceClicked
                val nearPlace = intent.nearPlace
                val state = event.second as QuaviDexViewState
                val filter = state.toolbarViewState.filter
                val form = state.sections?.placesForm
                val pointForm = state.sections?.pointsForm
                // nearPlace is tested here, but nearPlace.gpsPosition is passed on unchecked, so
                // the emitted data can still have a null position.
                val pointsPlacesData = if (nearPlace != null && filter != null && form != null && pointForm != null) {
                    PointsPlacesData(
                        filterParameters = FilterParameters.fromFilter(filter),
                        gpsPosition = nearPlace.gpsPosition,
                        mapCutout = state.mapViewState.mapCutout,
                        detailPlace = state.placesViewState.placesItems?.detailPlace,
                        nearestPoints = state.searchViewState.nearestPoints,
                        placesForm = form,
                        pointsForm = pointForm
                    )
                } else null
                if (pointsPlacesData != null) downstream.emit(pointsPlacesData)
            }
            16 -> {
                // case 16: initial filter, placesForm, pointsForm -> PointsPlacesData?
                val event = value as Pair<*, *>
                val state = event.second as QuaviDexViewState
                // The parameters are built from initialFilter, not the working filter. A null
                // initialFilter suppresses emission even when filter is set.
                val filter = state.toolbarViewState.initialFilter
                val placesForm = state.sections?.placesForm
                val pointsForm = state.sections?.pointsForm
                val pointsPlacesData = if (filter != null && placesForm != null && pointsForm != null) {
                    // Apart from the filter source, the object is assembled exactly as in case 14.
                    // This gives downstream a reset-to-initial-filter variant.
                    PointsPlacesData(
                        filterParameters = FilterParameters.fromFilter(filter),
                        gpsPosition = state.mapViewState.cameraPosition?.value?.let { (it as PositionWithZoom).gpsPosition },
                        mapCutout = state.mapViewState.mapCutout,
                        detailPlace = state.placesViewState.placesItems?.detailPlace,
                        nearestPoints = state.searchViewState.nearestPoints,
                        placesForm = placesForm,
                        pointsForm = pointsForm
                    )
                } else null
                if (pointsPlacesData != null) downstream.emit(pointsPlacesData)
            }
            17 -> {
                // case 17: (OnPlaceDetailClicked) -> AppAction?
                val event = value as Pair<*, *>
                val intent = event.first as QuaviDexIntent.OnPlaceDetailClicked
                val detail = intent.place.detail
                // A place with no detail, or a detail without an action, yields null and nothing
                // is emitted.
                val appAction: AppAction? = detail?.detailAction
                if (appAction != null) downstream.emit(appAction)
            }
            18 -> {
                // case 18: OnPlaceActionClicked -> PlaceSelectionInput?
                val event = value as Pair<*, *>
                val state = event.second as QuaviDexViewState
                val placeItem = state.placesViewState.placesItems
                // The intent cast only happens when places items exist. If they are null, the
                // first element is ignored and nothing is emitted.
                val input = if (placeItem != null) {
                    val intent = event.first as QuaviDexIntent.OnPlaceActionClicked
                    // Reads the lower-box selection from the same state as the places items, so
                    // both values in the input come from one snapshot.
                    val isLowerBoxSelected = (event.second as QuaviDexViewState).isLowerBoxSelected
                    // The clicked place, the current places items and the box flag are bundled in
                    // that order for downstream selection handling.
                    PlaceSelectionInput(intent.place, placeItem, isLowerBoxSelected)
                } else null
                if (input != null) downstream.emit(input)
            }
            19 -> {
                // case 19: SearchForm -> SearchParameter (with searchText)
                val state = ((value as Pair<*, *>).second as QuaviDexViewState)
                val searchForm = state.sections?.searchForm
                val filter = state.toolbarViewState.filter
                val searchText = state.searchViewState.searchText.orEmpty()
                val position = state.mapViewState.cameraPosition?.value?.let { (it as PositionWithZoom).gpsPosition }
                val gps = state.mapViewState.userPosition
                // Builds the same SearchParameter as case 8 from the same state fields. Only the
                // collector that receives it differs.
                val search = if (searchForm != null && filter != null) SearchParameter(
                    form = searchForm,
                    searchText = searchText,
                    lastPosition = position,
                    userGpsPosition = gps,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (search != null) downstream.emit(search)
            }
            20 -> {
                // case 20: SearchForm without searchText -> SearchParameter
                val state = ((value as Pair<*, *>).second as QuaviDexViewState)
                val searchForm = state.sections?.searchForm
                val filter = state.toolbarViewState.filter
                val position = state.mapViewState.cameraPosition?.value?.let { (it as PositionWithZoom).gpsPosition }
                val gps = state.mapViewState.userPosition
                // The search text in the state is ignored, so the search runs from the form,
                // filter and positions alone.
                val search = if (searchForm != null && filter != null) SearchParameter(
                    form = searchForm,
                    searchText = "",
                    lastPosition = position,
                    userGpsPosition = gps,
                    filterParameters = FilterParameters.fromFilter(filter)
                ) else null
                if (search != null) downstream.emit(search)
            }
            21 -> {
                // case 21: B2B boolean
                val userWeb = value as AuthUserWeb?
                val isB2B = userWeb?.userInfo?.isB2B == true
                downstream.emit(isB2B)
            }
            22 -> {
                // case 22: SideEffect -> emit if canExecute
                val effect = value as SideEffect
                // Effects whose canExecute is false are dropped without notice. Executable ones
                // pass through as the same object.
                if (effect.canExecute) downstream.emit(effect)
            }
            23 -> {
                // case 23: SideEffectViewState -> emit sideEffect
                downstream.emit((value as SideEffectViewState).sideEffect)
            }
            24 -> {
                // case 24: OnViewInitialized -> emit value
                val intent = (value as Pair<*, *>).first
                // Uses an is check instead of a cast, so pairs carrying other intents are filtered
                // out silently. A non-pair value still throws on the Pair cast.
                if (intent is AdminLoginIntent.OnViewInitialized) {
                    // Forwards the whole pair and not just the intent, so the collector still sees
                    // the login state alongside it.
                    downstream.emit(value)
                }
            }
            25 -> {
                // case 25: OnAdminLoginClicked -> emit value
                val intent = (value as Pair<*, *>).first
                if (intent is AdminLoginIntent.OnAdminLoginClicked) {
                    // Same filtering pattern as case 24: the pair passes through unchanged only
                    // for a login-click intent.
                    downstream.emit(value)
                }
            }
            26 -> {
                // case 26: OnEmailChanged -> emit value
                val intent = (value as Pair<*, *>).first
                if (intent is AdminLoginIntent.OnEmailChanged) {
                    // Filters on the email-change intent and keeps the pair intact. The else
                    // branch unwraps the email from the same intent type.
                    downstream.emit(value)
                }
            }
            27 -> {
                // case 27: OnToolbarArrowClicked -> emit value
                val intent = (value as Pair<*, *>).first
                if (intent is AdminLoginIntent.OnToolbarArrowClicked) {
                    // Passes the pair through only for the toolbar-arrow intent. Every other
                    // intent produces no emission.
                    downstream.emit(value)
                }
            }
            28 -> {
                // case 28: LoginViewState -> emit email
                downstream.emit(((value as Pair<*, *>).second as AdminLoginViewState).email)
            }
            else -> {
                // OnEmailChanged -> emit email
                val intent = (value as Pair<*, *>).first as AdminLoginIntent.OnEmailChanged
                // Emits only the new email taken from the intent, leaving the state element of the
                // pair unread.
                downstream.emit(intent.email)
            }
        }
    }
}
