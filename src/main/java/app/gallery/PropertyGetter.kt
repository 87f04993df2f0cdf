/*
 * Turns a numeric id into a single property read on a view-state object, as a function `(Any?) ->
 * Any?` that `MappedFlow` can apply to each emitted state. The gallery screen uses ids 0 to 2 on
 * `GalleryViewState`. The other ids read from complaint-detail, carrier-selection, reservation,
 * keyed-item, item-holder and `QuaviDexViewState` objects. Each branch casts its input to one
 * type, so an id used with a state of another type throws `ClassCastException`.
 */
package app.gallery

import app.cache.KeyedItem
import app.complaint.detail.ComplaintDetailViewState
import app.delivery.items.ItemHolder
import app.delivery.reservation.ReservationContent
import app.delivery.ui2.CarrierSelectionState
import app.flow.emit3.GalleryViewState
import app.quavidex.QuaviDexViewState
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams

/** Reads one property of a view state, chosen by [id]. */
class PropertyGetter(val id: Int) : (Any?) -> Any? {

    /**
     * Looks the id up on each call with no caching; for example, id 1 on a `GalleryViewState`
     * returns its `mainPhotosPage`.
     */
    override fun invoke(state: Any?): Any? {
        return when (id) {
            0 -> (state as GalleryViewState).groups
            1 -> (state as GalleryViewState).mainPhotosPage
            2 -> (state as GalleryViewState).userPhotosPage
            3 -> (state as GalleryViewState).userPhotoReviews
            4 -> (state as GalleryViewState).userPhotoReviewCollapsed
            5 -> (state as GalleryViewState).userPhotoReviewShouldExpand
            6 -> {
                val item = state as KeyedItem
                // Fails when the item carries no key.
                item.key!!
            }
            // Reads the same key as id 6.
            7 -> {
                val item = state as KeyedItem
                // Fails when the item carries no key.
                item.key!!
            }
            8 -> (state as ComplaintDetailViewState).state
            9 -> (state as ComplaintDetailViewState).progressDialogVisible
            10 -> (state as ComplaintDetailViewState).refreshVisible
            11 -> (state as CarrierSelectionState).lastCarrierCode
            12 -> (state as CarrierSelectionState).checkingCarrierOptions
            13 -> {
                // Id 13 yields null when no reservation params are set, instead of failing.
                val params: DeliveryReservationParams? = (state as ReservationContent).reservationParams
                if (params != null) params.reservationDetail else null
            }
            // Id 14 returns the reservation content itself, not a field nested under the params.
            14 -> (state as ReservationContent).content
            15 -> (state as ItemHolder).item
            16 -> (state as QuaviDexViewState).title
            17 -> (state as QuaviDexViewState).progressDialogVisible
            18 -> (state as QuaviDexViewState).errorVisible
            // Ids 19, 20, 25, 26 and the fallback all read through the nested `toolbarViewState`.
            19 -> (state as QuaviDexViewState).toolbarViewState.isBackVisible
            20 -> (state as QuaviDexViewState).toolbarViewState.title
            21 -> (state as QuaviDexViewState).mapViewState.selectedMarker
            22 -> (state as QuaviDexViewState).placesViewState
            23 -> (state as QuaviDexViewState).isLowerBoxSelected
            24 -> (state as QuaviDexViewState).mapViewState
            25 -> (state as QuaviDexViewState).toolbarViewState.subtitle
            26 -> (state as QuaviDexViewState).toolbarViewState.isSearchVisible
            // Id 27 returns the current search query, and id 28 whether the search view is
            // expanded.
            27 -> (state as QuaviDexViewState).searchViewState.query
            28 -> (state as QuaviDexViewState).searchViewState.isExpanded
            else -> (state as QuaviDexViewState).toolbarViewState.isFilterVisible
        }
    }
}
