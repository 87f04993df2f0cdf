/*
 * Forwards, narrows or reshapes each (intent, state) pair arriving from a flow, using one fixed
 * behaviour picked by kind when the filter is built. Most kinds pass the pair on unchanged only
 * when its first element is one particular intent type. Others emit a constant Boolean pair, a
 * ComparisonStatePair, or a single field taken from the intent, or they drop delivery and calme
 * van clicks that would not change the selection. Every branch first casts value to Pair, so any
 * other input throws ClassCastException. Each emit suspends until the downstream collector has
 * handled the value, and the class keeps no mutable state of its own.
 */
package app.comparison.flow

import app.checkout.intents.DeliveryPaymentViewState
import app.comparison2.ComparisonStatePair
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentItems
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters or maps (intent, state) pairs before passing them on to [collector];
 * [kind] selects which filter or mapping is applied.
 */
class EffectFilter(
    private val collector: FlowCollector<*>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The collector is held as FlowCollector<*>, so each branch casts it to FlowCollector<Any?>
     * before emitting. Because of erasure this cast is not checked at runtime, and a wrong element
     * type only fails later, where the downstream code reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds 0–13, 27, 28 and else act as type filters. Kinds 14–16 emit constants, 17 builds a
        // ComparisonStatePair, and 18–24 extract one field from the intent. Kinds 25 and 26
        // forward a click only when it is not for the option that is already selected.
        when (kind) {
            0 -> {
                // The cast smart-casts value to Pair for the rest of the branch, and it throws
                // before anything is emitted if the upstream sends some other type.
                value as Pair<*, *>
                // Only the first element is tested. The very same pair object is forwarded, with
                // its second element left untouched.
                if (value.first is ComparisonIntent.OnProductDetailClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnBuyClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnAddToFavorites) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnToolbarArrowClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnChooseProductsClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnOnlyDifferentChanged) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            6 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnReloadClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            7 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnRefreshInvoked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            8 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnTabSelected) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            9 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnSizeChanged) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            10 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnProductPickerClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            11 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.SwitchProducts) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            12 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnProductPicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            // This is the same intent test as kind 10, so both kinds forward identical streams.
            13 -> {
                value as Pair<*, *>
                if (value.first is ComparisonIntent.OnProductPickerClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            // The contents of the pair are ignored: every incoming value, whatever it holds,
            // produces Pair(true, false).
            14 -> {
                value as Pair<*, *>
                (collector as FlowCollector<Any?>).emit(Pair(true, false))
            }
            15 -> {
                value as Pair<*, *>
                (collector as FlowCollector<Any?>).emit(Pair(false, true))
            }
            // This gives the same output as kind 15: each input becomes Pair(false, true).
            16 -> {
                value as Pair<*, *>
                (collector as FlowCollector<Any?>).emit(Pair(false, true))
            }
            17 -> {
                value as Pair<*, *>
                // The first element becomes showDiffOnly and the second becomes hideErrorItems.
                // For example, Pair(true, false) yields ComparisonStatePair(showDiffOnly = true,
                // hideErrorItems = false). A non-Boolean element throws ClassCastException.
                val showDiffOnly = value.first as Boolean
                val hideErrorItems = value.second as Boolean
                (collector as FlowCollector<Any?>).emit(
                    ComparisonStatePair(
                        showDiffOnly = showDiffOnly,
                        hideErrorItems = hideErrorItems
                    )
                )
            }
            18 -> {
                value as Pair<*, *>
                // Unlike kind 9, there is no type check here, so a first element of any other
                // intent type throws. The upstream must already have narrowed the stream to
                // OnSizeChanged.
                val count = (value.first as ComparisonIntent.OnSizeChanged).columnCount
                (collector as FlowCollector<Any?>).emit(count)
            }
            19 -> {
                value as Pair<*, *>
                // The cast is unchecked, as in kind 18, and it emits productToSwapOut on its own
                // without the state.
                val product = (value.first as ComparisonIntent.OnProductPickerClicked).productToSwapOut
                (collector as FlowCollector<Any?>).emit(product)
            }
            20 -> {
                value as Pair<*, *>
                // This emits the product from OnProductRemoveClicked. No shown type-filter kind
                // tests for this intent, so the upstream has to narrow the stream itself.
                val product = (value.first as ComparisonIntent.OnProductRemoveClicked).product
                (collector as FlowCollector<Any?>).emit(product)
            }
            21 -> {
                value as Pair<*, *>
                // Only the Boolean checked flag goes downstream, and the state in the second
                // element is discarded.
                val checked = (value.first as ComparisonIntent.OnOnlyDifferentChanged).checked
                (collector as FlowCollector<Any?>).emit(checked)
            }
            22 -> {
                value as Pair<*, *>
                // If commodityDetail is null, emit returns without forwarding anything, so that
                // click produces no output.
                val detail = (value.first as ComparisonIntent.OnProductDetailClicked).product
                    .commodityDetail ?: return
                (collector as FlowCollector<Any?>).emit(detail)
            }
            23 -> {
                value as Pair<*, *>
                // A null addToBasket drops the click in the same way.
                val basket = (value.first as ComparisonIntent.OnBuyClicked).product
                    .addToBasket ?: return
                (collector as FlowCollector<Any?>).emit(basket)
            }
            24 -> {
                value as Pair<*, *>
                // A null addToCommodityList ends the call with nothing emitted.
                val favorites = (value.first as ComparisonIntent.OnAddToFavorites).product
                    .addToCommodityList
                    ?: return
                (collector as FlowCollector<Any?>).emit(favorites)
            }
            25 -> {
                value as Pair<*, *>
                // The first element must be OnCalmeVanClicked, otherwise ClassCastException is
                // thrown.
                val clickedOption = (value.first as DeliveryPaymentIntent.OnCalmeVanClicked)
                    .selectedCalmeVanOption
                // A click on a calme van option that is already selected is dropped, and only
                // unselected options are forwarded as the whole pair.
                if (!clickedOption.isSelected) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            26 -> {
                value as Pair<*, *>
                // The second element must be a DeliveryPaymentViewState. If itemsSource holds no items or no
                // option is selected, selectedOption is null and the click is always forwarded.
                val details = (value.second as DeliveryPaymentViewState).state.dataOrNull() as DeliveryPaymentItems?
                val selectedOption = details?.deliveryOption?.firstOrNull { opt -> opt.isSelected }
                // Clicking the already selected delivery option is ignored
                if (selectedOption != null && (value.first as DeliveryPaymentIntent.OnDeliveryOptionClicked)
                        .selectedDeliveryOption.id == selectedOption.id) {
                    // Returning here skips the emit below, so a repeated click on the current
                    // option produces no output.
                    return
                }
                (collector as FlowCollector<Any?>).emit(value)
            }
            27 -> {
                value as Pair<*, *>
                // Forwards only OnViewInitialized pairs unchanged.
                if (value.first is DeliveryPaymentIntent.OnViewInitialized) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            28 -> {
                value as Pair<*, *>
                // Forwards only OnDeliveryClicked pairs unchanged.
                if (value.first is DeliveryPaymentIntent.OnDeliveryClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Any kind outside 0–28, including negative values, lands here and forwards only
                // OnDeliveryDeselectClicked pairs.
                value as Pair<*, *>
                if (value.first is DeliveryPaymentIntent.OnDeliveryDeselectClicked) {
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
        }
    }
}
