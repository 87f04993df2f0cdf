/*
 * Maps a loaded list, which may be null, onto one of several screen states chosen by i, wrapping
 * it in a success result or an empty holder. Each case casts its argument to the state type it
 * expects and returns a copy. Mode 1 reuses mode 2 for its nested delivery items.
 */
package app.payment.subscription

import app.cache.KeyedItemList
import app.delivery.DeliveryTimeViewState
import app.mvi.EmptyDataHolder
import app.mvi.SuccessResult
import app.sectioncontent.SectionContentViewState
import app.sectiondetail.SectionDetailViewState
import app.sectionlist.SectionListViewState
import app.sectionpage.SectionPageViewState
import app.sections.SectionsViewState
import app.utils.updateSuccessData
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems

class ViewStateMapper(
    val cartExtensions: KeyedItemList<*>?,
    val i: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (i) {
            // The list must be non-null, since !! throws otherwise. A list with 0 items becomes
            // EmptyDataHolder, and one with 3 items becomes SuccessResult.
            0 -> {
                val viewState = p1 as SubscriptionPaymentMethodViewState
                viewState.copy(
                    if (cartExtensions!!.items.isEmpty()) EmptyDataHolder<Nothing>() else SuccessResult(cartExtensions)
                )
            }
            1 -> {
                val viewState = p1 as DeliveryTimeViewState
                // A new mapper in mode 2 over the same list is handed to updateSuccessData for the
                // delivery-time items.
                viewState.copy(viewState.deliveryTimeItems.updateSuccessData(ViewStateMapper(cartExtensions, 2)))
            }
            2 -> {
                val items = p1 as DeliveryTimeItems
                val deliverySuggestState = items.deliverySuggestState
                // Only suggestions carry the loaded items; a selected state is kept as it is
                val updatedSuggestState = if (deliverySuggestState is DeliverySuggestState.Selected) {
                    items.deliverySuggestState
                } else if (deliverySuggestState is DeliverySuggestState.Suggestions) {
                    val suggestions = items.deliverySuggestState as DeliverySuggestState.Suggestions
                    // Here a null list gives EmptyDataHolder instead of throwing, unlike modes 0
                    // and 5.
                    suggestions.copy(
                        sections = if (cartExtensions != null) SuccessResult(cartExtensions) else EmptyDataHolder<Nothing>()
                    )
                } else {
                    // Any other suggest state, including null, becomes null.
                    null
                }
                items.copy(deliverySuggestState = updatedSuggestState)
            }
            // The list is wrapped as it is, so a null list still becomes a success result. Modes
            // 4, 6, 7 and 8 and the default case do the same.
            3 -> {
                val viewState = p1 as SectionsViewState
                viewState.copy(SuccessResult(cartExtensions))
            }
            4 -> {
                val viewState = p1 as SectionsViewState
                viewState.copy(SuccessResult(cartExtensions))
            }
            // Same empty-or-success rule and the same non-null requirement as mode 0.
            5 -> {
                val viewState = p1 as SectionListViewState
                viewState.copy(
                    sections = if (cartExtensions!!.items.isEmpty()) EmptyDataHolder<Nothing>() else SuccessResult(cartExtensions)
                )
            }
            6 -> {
                val viewState = p1 as SectionPageViewState
                viewState.copy(SuccessResult(cartExtensions), false)
            }
            7 -> {
                val viewState = p1 as SectionContentViewState
                viewState.copy(SuccessResult(cartExtensions))
            }
            8 -> {
                val viewState = p1 as SectionContentViewState
                viewState.copy(SuccessResult(cartExtensions))
            }
            else -> {
                val viewState = p1 as SectionDetailViewState
                viewState.copy(SuccessResult(cartExtensions))
            }
        }
    }
}
