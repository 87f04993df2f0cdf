package app.ui.compose6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.ui.content.ScreenContent
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel

/**
 * Lazy list content of the order confirmation: header, optional name and position fields,
 * a separator, a summary with a select action when there is more than one order, and one row per order.
 */
internal class ConfirmOrderLazyContent(
    private val items: ConfirmOrderItems,
    private val viewModel: B2bConfirmOrderViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyItems: LazyListScope) {
        lazyItems.item { ScreenContent(items.orders.isWarning, items.orders.title, items.orders.description, 6).invoke(this, currentComposer, 0) }
        // A null value adds no item, so the field is absent rather than empty; a value without a
        // label is also skipped by addTextValueItem.
        items.nameValue?.let { lazyItems.addTextValueItem(it, NameChangedHandler(viewModel)) }
        items.positionValue?.let { lazyItems.addTextValueItem(it, PositionChangedHandler(viewModel)) }
        lazyItems.item { SectionDivider() }
        // The summary and its select action appear only for two or more orders; with one order the
        // list goes straight from the separator to that order's row.
        if (items.orders.confirmOrders.size > 1) {
            val summary = items.orders.summary
            val selectActionText = items.selectActionText
            lazyItems.item {
                ConfirmOrdersSummary(
                    title = summary,
                    buttonText = selectActionText,
                    viewModel = viewModel,
                )
            }
        }
        // Added last, so order rows always follow the header, fields, separator and summary.
        lazyItems.items(items.orders.confirmOrders) { order ->
            ConfirmOrderRow(order, viewModel)
        }
    }
}
