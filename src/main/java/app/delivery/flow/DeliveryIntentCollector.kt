/*
 * Sends each IntentEvent on to a downstream collector along one branch, picked by an index that is
 * fixed when the object is built. Indices 0 to 16 are filters: the event goes on unchanged when
 * its intent is the tested QuaviDexIntent subtype, and is dropped silently otherwise. Indices 17
 * and up are mappers: they cast the intent or state and emit a value taken from it, such as
 * parameters, a position, a place, a flag or a panel state. The mappers expect the event to
 * already match, because a wrong type makes the cast throw ClassCastException.
 */
package app.delivery.flow

import app.coroutine.fetch.Params
import app.delivery.payment.DeliveryPanelState
import kotlinx.coroutines.flow.FlowCollector
import app.location.LocationDialogParams
import app.mvi.IntentEvent
import app.quavidex.QuaviDexViewState
import cz.pridador.base.lib.delivery.personal.model.data.FilterParameters
import cz.pridador.base.lib.delivery.personal.model.data.PlacesState
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexIntent

/**
 * Holds no state besides its two constructor values, so one instance takes the same branch for
 * every event. The downstream is typed Any? so that mapped values of different types can share one
 * collector type. emit suspends inside downstream.emit, so the caller waits for the downstream to
 * finish.
 */
class DeliveryIntentCollector(
    private val downstream: FlowCollector<Any?>,
    private val index: Int
) : FlowCollector<IntentEvent<*, *>> {

    /**
     * Filter branches emit zero or one value per call. Mapping branches emit exactly one value or
     * throw.
     */
    override suspend fun emit(value: IntentEvent<*, *>) {
        when (index) {
            // OnSearchAddressClicked
            0 -> {
                // For example, with index 0 an OnMapClicked event emits nothing and raises no
                // error.
                if (value.intent is QuaviDexIntent.OnSearchAddressClicked) {
                    downstream.emit(value)
                }
            }
            // OnMarkerClicked
            1 -> {
                // Index 1 has the same test as index 5, so both indices let the same events
                // through.
                if (value.intent is QuaviDexIntent.OnMarkerClicked) {
                    downstream.emit(value)
                }
            }
            // OnViewInitialized
            2 -> {
                if (value.intent is QuaviDexIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            // OnPlaceBottomReached
            3 -> {
                if (value.intent is QuaviDexIntent.OnPlaceBottomReached) {
                    downstream.emit(value)
                }
            }
            // OnPlaceReloadClicked
            4 -> {
                if (value.intent is QuaviDexIntent.OnPlaceReloadClicked) {
                    downstream.emit(value)
                }
            }
            // OnMarkerClicked
            5 -> {
                if (value.intent is QuaviDexIntent.OnMarkerClicked) {
                    downstream.emit(value)
                }
            }
            // OnMapClicked
            6 -> {
                // Indices 6 and 7 have the same test, so they let the same events through.
                if (value.intent is QuaviDexIntent.OnMapClicked) {
                    downstream.emit(value)
                }
            }
            // OnMapClicked
            7 -> {
                if (value.intent is QuaviDexIntent.OnMapClicked) {
                    downstream.emit(value)
                }
            }
            // OnToolbarCloseClicked
            8 -> {
                if (value.intent is QuaviDexIntent.OnToolbarCloseClicked) {
                    downstream.emit(value)
                }
            }
            // OnBackPressed
            9 -> {
                if (value.intent is QuaviDexIntent.OnBackPressed) {
                    downstream.emit(value)
                }
            }
            // OnTurnOnLocationPermissionsChecked
            10 -> {
                if (value.intent is QuaviDexIntent.OnTurnOnLocationPermissionsChecked) {
                    downstream.emit(value)
                }
            }
            // OnOpenPrivacySettings
            11 -> {
                if (value.intent is QuaviDexIntent.OnOpenPrivacySettings) {
                    downstream.emit(value)
                }
            }
            // OnLowerBoxSelectionClicked
            12 -> {
                if (value.intent is QuaviDexIntent.OnLowerBoxSelectionClicked) {
                    downstream.emit(value)
                }
            }
            // OnMapMoved
            13 -> {
                if (value.intent is QuaviDexIntent.OnMapMoved) {
                    downstream.emit(value)
                }
            }
            // OnLowerBoxInfoClicked
            14 -> {
                if (value.intent is QuaviDexIntent.OnLowerBoxInfoClicked) {
                    downstream.emit(value)
                }
            }
            // OnPlaceCloseClicked
            15 -> {
                if (value.intent is QuaviDexIntent.OnPlaceCloseClicked) {
                    downstream.emit(value)
                }
            }
            // OnPlaceClicked
            16 -> {
                if (value.intent is QuaviDexIntent.OnPlaceClicked) {
                    downstream.emit(value)
                }
            }
            // OnViewInitialized
            17 -> {
                // Only form and title are copied into Params, and any other data in the intent's
                // params is not passed on.
                val params = (value.intent as QuaviDexIntent.OnViewInitialized).params
                downstream.emit(
                    Params(
                        form = params.form,
                        title = params.title
                    )
                )
            }
            // OnSearchNearPlaceClicked
            18 -> {
                // Only the near place's GPS position goes downstream. Index 19 does the same
                // thing.
                val gpsPosition =
                    (value.intent as QuaviDexIntent.OnSearchNearPlaceClicked).nearPlace.gpsPosition
                downstream.emit(gpsPosition)
            }
            // OnSearchNearPlaceClicked
            19 -> {
                val gpsPosition =
                    (value.intent as QuaviDexIntent.OnSearchNearPlaceClicked).nearPlace.gpsPosition
                downstream.emit(gpsPosition)
            }
            // OnPlaceOpeningHoursClicked
            20 -> {
                downstream.emit((value.intent as QuaviDexIntent.OnPlaceOpeningHoursClicked).place)
            }
            21 -> {
                // The event's content is never read, and false is emitted for each event that
                // arrives.
                downstream.emit(false)
            }
            // OnMarkerClicked
            22 -> {
                // The state must be a QuaviDexViewState, and its toolbar filter must not be null,
                // or requireNotNull throws IllegalArgumentException.
                downstream.emit(
                    PlaceParameter(
                        (value.intent as QuaviDexIntent.OnMarkerClicked).point.detailAction.form,
                        value.intent.point.gpsPosition,
                        FilterParameters.fromFilter(
                            requireNotNull((value.state as QuaviDexViewState).toolbarViewState.filter)
                        )
                    )
                )
            }
            // OnMarkerClicked
            23 -> {
                // The whole marker point is emitted, unlike index 22, which builds a
                // PlaceParameter from it.
                downstream.emit((value.intent as QuaviDexIntent.OnMarkerClicked).point)
            }
            24 -> {
                // Hidden is emitted whatever the event holds.
                downstream.emit(DeliveryPanelState.Hidden)
            }
            // Panel state derived from the current view state
            25 -> {
                // The payload must be a QuaviDexViewState, or the cast throws.
                val state = value.state as QuaviDexViewState
                // The first match wins, so loading takes priority over error. A state with loading
                // and error both true gives Loading. With both false and the list sheet Expanded,
                // the result is Expanded. Every other case gives Hidden.
                val panelsState = when {
                    state.toolbarViewState.loading -> {
                        DeliveryPanelState.Loading
                    }

                    state.toolbarViewState.error -> {
                        DeliveryPanelState.Error
                    }

                    (state.placesViewState.listBottomSheetState == PlacesState.Expanded) -> {
                        DeliveryPanelState.Expanded
                    }

                    else -> {
                        DeliveryPanelState.Hidden
                    }
                }
                downstream.emit(panelsState)
            }
            // OnTurnOnLocationPermissionsChecked
            26 -> {
                val intent =
                    (value.intent as QuaviDexIntent.OnTurnOnLocationPermissionsChecked)
                // The two flags are passed across under new names, and their values are unchanged.
                downstream.emit(
                    LocationDialogParams(
                        isLocationServicesEnabled = intent.isLocationEnabled,
                        isFineOrCoarseLocationPermitted = intent.isFineOrCoarseLocationPermitted
                    )
                )
            }
            // OnViewInitialized carried by the nested event in the payload
            27 -> {
                // Here the state holds a nested IntentEvent, and the intent inside it must be
                // OnViewInitialized. The outer event's own intent is not read.
                val params =
                    (value.state as IntentEvent<*, *>).intent as QuaviDexIntent.OnViewInitialized
                downstream.emit(
                    Params(
                        form = params.params.form,
                        title = params.params.title
                    )
                )
            }
            // OnLowerBoxSelectionClicked
            28 -> {
                // Only the Boolean selection flag is emitted.
                downstream.emit((value.intent as QuaviDexIntent.OnLowerBoxSelectionClicked).isSelected)
            }
            // OnLowerBoxInfoClicked
            else -> {
                // The else branch covers index 29 and any other index not listed above, including
                // negative ones. An event whose intent is not OnLowerBoxInfoClicked makes the cast
                // throw.
                downstream.emit((value.intent as QuaviDexIntent.OnLowerBoxInfoClicked).place)
            }
        }
    }
}
