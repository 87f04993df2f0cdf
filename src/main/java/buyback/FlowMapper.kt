package buyback

import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateIntent
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedIntent
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.GalsaLixAddressesIntent
import cz.pridador.base.lib.gallery.viewmodel.GalleryIntent
import app.galsalix.GalsaLixViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

// Filters or maps incoming values for the downstream collector; the branch selects which flow this serves.
class FlowMapper(val downstream: FlowCollector<Any?>, val branch: Int) : FlowCollector<Any?> {
    /**
     * Each call runs one branch, chosen by the fixed branch value, and emits at most one value
     * downstream. It suspends for as long as the downstream emit does, so back-pressure passes
     * straight through.
     */
    override suspend fun emit(value: Any?) {
        // There are three kinds of branch. Filters test the type of a Pair's first element and
        // forward the whole pair unchanged. Mappers cast that element and emit one of its fields.
        // Constants ignore the input. Any branch number outside 0 to 28, including negatives,
        // reaches the else branch.
        when (branch) {
            0 -> {
                // The cast to Pair is unchecked, so a value that is not a Pair throws
                // ClassCastException here. A Pair whose first element has another type is silently
                // dropped, and the second element is never inspected.
                if ((value as Pair<Any?, Any?>).first is BuybackStateIntent.OnToolbarArrowClicked) {
                    downstream.emit(value)
                }
            }
            1 -> {
                if ((value as Pair<Any?, Any?>).first is BuybackStateIntent.OnActionClicked) {
                    downstream.emit(value)
                }
            }
            2 -> {
                // Precondition: the first element must already be OnViewInitialized. Otherwise the
                // cast throws ClassCastException rather than skipping the value.
                downstream.emit(((value as Pair<Any?, Any?>).first as BuybackStateIntent.OnViewInitialized).form)
            }
            3 -> {
                // The cast succeeds only when the first element is OnActionClicked, the type that
                // branch 1 filters for; any other type throws ClassCastException.
                downstream.emit(((value as Pair<Any?, Any?>).first as BuybackStateIntent.OnActionClicked).action)
            }
            4 -> {
                if ((value as Pair<Any?, Any?>).first is OrderNotFinishedIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            5 -> {
                if ((value as Pair<Any?, Any?>).first is OrderNotFinishedIntent.OnSheetClosed) {
                    downstream.emit(value)
                }
            }
            6 -> {
                downstream.emit(((value as Pair<Any?, Any?>).first as OrderNotFinishedIntent.OnViewInitialized).form)
            }
            7 -> {
                if ((value as Pair<Any?, Any?>).first is GalsaLixAddressesIntent.OnAddressClicked) {
                    downstream.emit(value)
                }
            }
            8 -> {
                if ((value as Pair<Any?, Any?>).first is GalsaLixAddressesIntent.OnAddZipClicked) {
                    downstream.emit(value)
                }
            }
            9 -> {
                if ((value as Pair<Any?, Any?>).first is GalsaLixAddressesIntent.OnSheetClosed) {
                    downstream.emit(value)
                }
            }
            10 -> {
                // Only the clicked address is emitted, so the downstream loses both the intent and
                // the pair's second element.
                downstream.emit(((value as Pair<Any?, Any?>).first as GalsaLixAddressesIntent.OnAddressClicked).address)
            }
            11 -> {
                // Emits null for every input, so this branch carries only the fact that a value
                // arrived.
                downstream.emit(null)
            }
            12 -> {
                // This branch takes a view state instead of a pair. When consume returns null, the
                // return ends emit without calling the downstream, so a state with nothing pending
                // produces no output.
                downstream.emit((value as GalsaLixViewState).scrollTo.consume() ?: return Unit)
            }
            13 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            14 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnUserPhotoCollapseClicked) {
                    downstream.emit(value)
                }
            }
            15 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnScrolling) {
                    downstream.emit(value)
                }
            }
            16 -> {
                // Applies exactly the same test as branch 15, so either number gives the same
                // behaviour.
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnScrolling) {
                    downstream.emit(value)
                }
            }
            17 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnMainPhotosPageSelected) {
                    downstream.emit(value)
                }
            }
            18 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnMainPhotosPageSelected) {
                    downstream.emit(value)
                }
            }
            19 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnUserPhotosPageSelected) {
                    downstream.emit(value)
                }
            }
            20 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnUserPhotosPageSelected) {
                    downstream.emit(value)
                }
            }
            21 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnCloseButtonClicked) {
                    downstream.emit(value)
                }
            }
            22 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnPullCompleted) {
                    downstream.emit(value)
                }
            }
            23 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnGroupClick) {
                    downstream.emit(value)
                }
            }
            24 -> {
                if ((value as Pair<Any?, Any?>).first is GalleryIntent.OnUserPhotoExpandClicked) {
                    downstream.emit(value)
                }
            }
            25 -> {
                // Emits the intent object itself rather than one of its fields, unlike the other
                // mapping branches.
                downstream.emit(((value as Pair<Any?, Any?>).first as GalleryIntent.OnViewInitialized))
            }
            26 -> {
                // Emits true for every input, whatever its value.
                downstream.emit(true)
            }
            27 -> {
                downstream.emit(((value as Pair<Any?, Any?>).first as GalleryIntent.OnMainPhotosPageSelected).page)
            }
            28 -> {
                // Same as branch 27: both emit the page of a selected main photo, and both throw
                // if the first element has another type.
                downstream.emit(((value as Pair<Any?, Any?>).first as GalleryIntent.OnMainPhotosPageSelected).page)
            }
            else -> {
                // Reached by every branch number outside 0 to 28. It assumes the first element is
                // OnUserPhotosPageSelected and throws ClassCastException otherwise.
                downstream.emit(((value as Pair<Any?, Any?>).first as GalleryIntent.OnUserPhotosPageSelected).page)
            }
        }
    }
}
