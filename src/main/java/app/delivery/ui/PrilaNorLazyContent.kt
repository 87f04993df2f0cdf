/*
 * Fills a lazy column according to the kind of result. PrilaNorEmpty gets six fixed placeholder
 * items, SuccessResult gets the full delivery-time layout, ErrorResult gets a single reload item
 * and EmptyDataHolder gets nothing. In the success case the day and hour click handlers are built
 * from the view model, while the address and variant handlers come from the caller. Hour slots of
 * the first selected time frame are split into two groups. Full-day slots are emitted one per
 * entry, and the remaining slots are grouped into rows of columns entries.
 */
package app.delivery.ui

import app.mvi.BaseViewModel
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.ui.content.ComposeContentLambda2
import app.ui.content.KeyAction
import app.ui.content.ScreenContentRenderer
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel

class PrilaNorLazyContent(
    val items: BaseViewModel<*>,
    val result: Any?,
    val columns: Int,
    val onAddressClick: () -> Unit,
    val onVariantClick: () -> Unit,
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        // Both casts run before any branching, so items must be a PrilaNorViewModel even for
        // states that never use it. A null result fails every check below and reaches the final
        // throw.
        val state = result as DataHolder<*>?
        val viewModel = items as PrilaNorViewModel
        if (state == PrilaNorEmpty) {
            // These placeholder items carry no keys, so Compose identifies them by their position.
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda7)
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda8)
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda9)
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda10)
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda11)
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda12)
        } else if (state is SuccessResult) {
            val hourItems = state.data as PrilaNorItems
            val onDayClick = DayClickLambda(viewModel)
            val onHourClick = HourClickLambda(viewModel)
            val addressContent = ConsUpdateContinuation(hourItems, onAddressClick, 0)
            // String keys such as address and variant must stay unique across the whole lazy list,
            // including the keys produced for hour slots.
            lazyColumn.item("address", null, androidx.compose.runtime.internal.composableLambdaInstance(
                    322113678, true, addressContent
                ))
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda3)
            val variantContent = ConsUpdateContinuation(hourItems, onVariantClick, 1)
            lazyColumn.item("variant", null, androidx.compose.runtime.internal.composableLambdaInstance(
                    -772309050, true, variantContent
                ))
            lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda4)
            // The two checks are complementary: a virtual time frame gets composableLambda5,
            // otherwise the daysTitle item is shown, never both.
            if (hourItems.virtualTimeFrame != null) {
                lazyColumn.item(null, null, DeliveryScreenComposablesKt.composableLambda5)
            }
            if (hourItems.virtualTimeFrame == null) {
                lazyColumn.item("daysTitle", null, DeliveryScreenComposablesKt.composableLambda6)
            }
            val daysContent = ComposeContentLambda2(hourItems, 13, onDayClick)
            lazyColumn.item("days", null, androidx.compose.runtime.internal.composableLambdaInstance(
                    985318088, true, daysContent
                ))
            var selected: Any? = null
            // Takes the first frame with isSelected set. Later selected frames are ignored, and
            // when no frame is selected the whole hours section is left out.
            val iterator = hourItems.timeFrames.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if ((next as DeliveryTimeFrame).isSelected) {
                    selected = next
                    break
                }
            }
            val frame = selected as DeliveryTimeFrame?
            if (frame != null) {
                val hoursTitleContent = ScreenContentRenderer(6, frame)
                lazyColumn.item("hoursTitle", null, androidx.compose.runtime.internal.composableLambdaInstance(
                        85943020, true, hoursTitleContent
                    ))
                val hourSlots = frame.hourSlots
                val destination = ArrayList<Any?>()
                // Full-day slots are emitted before the partial-day rows and keep their source
                // order. Together the two filters place every slot exactly once.
                for (slot in hourSlots) {
                    if ((slot as PrilaNorSlot).isFullDaySlot) {
                        destination.add(slot)
                    }
                }
                val keySelector = DeliveryLambda(6)
                val contentTypeSelector = DeliveryLambda(7)
                val size = destination.size
                // The key, the content type and the content all receive destination, the same list
                // whose size is passed to r.
                val itemKey = KeyAction(keySelector, 10, destination)
                val itemContentType = KeyAction(contentTypeSelector, 11, destination)
                val slotContent = EmitOuterB(destination, onHourClick, 0)
                val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, slotContent)
                val intervalContent = lazyColumn as androidx.compose.foundation.lazy.LazyListScope
                intervalContent.r(size, itemKey, itemContentType, itemContent)
                val hourSlots1 = frame.hourSlots
                val destination1 = ArrayList<Any?>()
                for (slot in hourSlots1) {
                    if (!(slot as PrilaNorSlot).isFullDaySlot) {
                        destination1.add(slot)
                    }
                }
                // Partial-day slots are laid out in rows of [columns] items.
                val list = (destination1).chunked(columns)
                val rowKeySelector = DeliveryLambda(8)
                val rowContentTypeSelector = DeliveryLambda(9)
                // size1 counts rows, not slots. For example, 7 partial-day slots with columns 3
                // chunk into rows of 3, 3 and 1, giving 3. chunked throws if columns is zero or
                // negative.
                val size1 = list.size
                val rowKey = KeyAction(rowKeySelector, 12, list)
                val rowContentType = KeyAction(rowContentTypeSelector, 13, list)
                val rowContent = EmitOuterB(list, onHourClick, 1)
                intervalContent.r(size1, rowKey, rowContentType, androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, rowContent))
            }
        } else if (state is ErrorResult) {
            // On error a single unkeyed item shows the reload view wired to the view model.
            val errorContent = PrilaNorItemContent(viewModel)
            lazyColumn.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(674438387, true, errorContent))
        } else if (state !is EmptyDataHolder<*>) {
            throw NoWhenBranchMatchedException()
        }
    }
}
