/*
 * A single FlowCollector that filters or maps values for a downstream collector, using an integer
 * fixed at construction to pick the one rule applied to every value. Most rules take a Pair of an
 * intent and a view state, test the intent's type or fields of the state, and pass the whole pair
 * on unchanged when the test holds. Some rules emit a field taken from the intent or state
 * instead, and one takes an order detail rather than a pair. A value of the wrong shape fails a
 * cast and throws instead of being skipped.
 */
package app.coroutine2

import app.quavidex.QuaviDexViewState
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsFormatted
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.OblaVelPotentialSavingsIntent
import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexIntent
import cz.pridador.base.api.order.api.model.data.OrderDetail
import kotlinx.coroutines.flow.FlowCollector
import app.coroutine2.OblaVelPotentialSavingsViewState

/**
 * Shared collector for several intent flows: [caseIndex] selects which filter or mapping
 * is applied before a value is passed on to [downstream].
 */
class IntentFilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Each value is judged on its own, since no state is kept between calls. A value that fails
     * its rule is dropped without notice. The caller waits in downstream.emit until the downstream
     * collector returns.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Cases 0 to 2 and 4 to 11 keep the pair only when its first element is the named
            // intent subtype. Cases 6 and 7 run the same test as case 4.
            0 -> if ((value as Pair<*, *>).first is OblaVelPotentialSavingsIntent.OnCloseClicked) downstream.emit(value)
            1 -> if ((value as Pair<*, *>).first is OblaVelPotentialSavingsIntent.OnAcceptClicked) downstream.emit(value)
            2 -> if ((value as Pair<*, *>).first is OblaVelPotentialSavingsIntent.OnMoreInfoClicked) downstream.emit(value)
            // Case 3 is a mapping, not a filter. Null content data passes the nullable cast and
            // emits nothing, and so does a null at any later link in the chain. Non-null data of
            // another type throws.
            3 -> {
                val contentState =
                    ((value as Pair<*, *>).second as OblaVelPotentialSavingsViewState)
                        .contentState
                        .data as OblaVelPotentialSavingsFormatted?
                contentState?.data?.calmeVanOffers?.yearlyCalmeVan?.let { downstream.emit(it) }
            }
            4 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnViewInitialized) downstream.emit(value)
            5 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnReloadClicked) downstream.emit(value)
            6 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnViewInitialized) downstream.emit(value)
            7 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnViewInitialized) downstream.emit(value)
            8 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnCloseClicked) downstream.emit(value)
            9 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnSendClicked) downstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnNavigationClicked) downstream.emit(value)
            11 -> if ((value as Pair<*, *>).first is Box2BoxIntroIntent.OnUpdateClicked) downstream.emit(value)
            12 -> {
                // Cases 12 to 15 cast without checking first, so their incoming flow must carry
                // only the named intent. Any other intent throws ClassCastException.
                val initialized = (value as Pair<*, *>).first as Box2BoxIntroIntent.OnViewInitialized
                downstream.emit(initialized.form)
            }
            13 -> {
                val initialized = (value as Pair<*, *>).first as Box2BoxIntroIntent.OnViewInitialized
                downstream.emit(initialized.form)
            }
            14 -> {
                val sendClicked = (value as Pair<*, *>).first as Box2BoxIntroIntent.OnSendClicked
                downstream.emit(sendClicked.appAction)
            }
            15 -> {
                val navClicked = (value as Pair<*, *>).first as Box2BoxIntroIntent.OnNavigationClicked
                downstream.emit(navClicked.navigationReference)
            }
            16 -> {
                // An order with an empty parts list has no locked part, so all returns true and
                // the order is emitted.
                val orderDetail = value as OrderDetail
                if (orderDetail.parts.all { !it.partInfo.isLocked }) downstream.emit(value)
            }
            17 -> {
                val intent = (value as Pair<*, *>).first as QuaviDexIntent.OnMapMoved
                val state = value.second as QuaviDexViewState
                // If the state has no cutout, the right side is null, so any non-null new position
                // passes.
                if (intent.mapCutout.leftBottomPosition != state.mapViewState.mapCutout?.leftBottomPosition) {
                    downstream.emit(value)
                }
            }
            18 -> {
                val intent = (value as Pair<*, *>).first as QuaviDexIntent.OnMarkerClicked
                if (intent.point.isPoint) {
                    // The state is cast only after the isPoint check. A non-point marker is
                    // dropped without its state being read.
                    val state = value.second as QuaviDexViewState
                    if (state.mapViewState.activePoint?.gpsPosition != intent.point.gpsPosition &&
                        state.toolbarViewState.title != null
                    ) {
                        downstream.emit(value)
                    }
                }
            }
            19 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                // Cases 19, 21 and 22 each pass the pair on a single field of the state.
                if (state.placesViewState.isVisible) downstream.emit(value)
            }
            20 -> {
                val intent = (value as Pair<*, *>).first as QuaviDexIntent.OnMarkerClicked
                val state = value.second as QuaviDexViewState
                if (state.mapViewState.activePoint?.gpsPosition != intent.point.gpsPosition) downstream.emit(value)
            }
            21 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                if (state.mapViewState.isVisible) downstream.emit(value)
            }
            22 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                if (state.placesViewState.selectedPlace != null) downstream.emit(value)
            }
            23 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                // Cases 23 and 24 apply the same test and pass the pair only while the toolbar is
                // disabled.
                if (!state.toolbarViewState.isEnabled) downstream.emit(value)
            }
            24 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                if (!state.toolbarViewState.isEnabled) downstream.emit(value)
            }
            25 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                if (state.sections?.searchForm != null) {
                    // The intent is cast only once searchForm is present. With no search form, any
                    // first element is dropped without a cast.
                    val intent = value.first as QuaviDexIntent.OnSearchTextChanged
                    // This lets through empty text and text with a non-space character, but
                    // rejects whitespace-only text: "" and "ab" pass, "  " fails.
                    if ((intent.searchText.isNotBlank() || intent.searchText.isEmpty()) &&
                        state.toolbarViewState.isEnabled
                    ) {
                        downstream.emit(value)
                    }
                }
            }
            26 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                val sections = state.sections
                if (sections?.searchForm != null && state.toolbarViewState.title != null) {
                    downstream.emit(value)
                }
            }
            27 -> {
                val intent = (value as Pair<*, *>).first as QuaviDexIntent.OnSearchResultClicked
                // A null availabilityInfo fails this check, because null == true is false. A null
                // reservationInfo passes both of its checks.
                if (intent.placeSearchResult.availabilityInfo?.isEmpty() == true &&
                    intent.placeSearchResult.reservationInfo?.periodToPickup == null &&
                    intent.placeSearchResult.reservationInfo?.pickupTime == null
                ) {
                    downstream.emit(value)
                }
            }
            28 -> {
                val state = (value as Pair<*, *>).second as QuaviDexViewState
                val sections = state.sections
                // Both the sections' placesForm and the search view's placesForm must be present.
                if (sections?.placesForm != null && state.searchViewState.placesForm != null) {
                    downstream.emit(value)
                }
            }
            else -> {
                val intent = (value as Pair<*, *>).first as QuaviDexIntent.OnSearchResultClicked
                // Every index not matched above, including negative ones, lands here and applies
                // the exact opposite of case 27. For example, a result with null availabilityInfo
                // is dropped by case 27 but emitted here.
                if (intent.placeSearchResult.availabilityInfo?.isEmpty() == true &&
                    intent.placeSearchResult.reservationInfo?.periodToPickup == null &&
                    intent.placeSearchResult.reservationInfo?.pickupTime == null
                ) {
                    return
                }
                downstream.emit(value)
            }
        }
    }
}
