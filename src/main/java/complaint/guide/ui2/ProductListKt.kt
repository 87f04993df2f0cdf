/*
 * Renders a paged list of product cards that all talk to one MelmeTecProductViewModel. viewModel()
 * returns the same instance for the same owner, so the list and every card share it.
 * ProductItemList adds a select-all header only in multiple-choice mode. It asks the view model
 * for more items when the sixth item from the end is composed. Each ProductItemCard sends its tap
 * to the view model and picks its look from the item's enabled and selected flags.
 */
package complaint.guide.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.ActionButton
import app.ui.components.Clickable
import app.ui.components.ConfirmItemsState
import app.ui.components.DialogListContent
import app.ui.modifier.screenPadding
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import kotlin.collections.emptyList

@Composable
internal fun ProductItemCard(item: ProductItem, isUserChoice: Boolean) {
    val viewModel = viewModel<MelmeTecProductViewModel>()
    // Keyed on viewModel and item, so the click lambda keeps its identity across recompositions
    // and is rebuilt only when one of them changes.
    val action = remember(viewModel, item) {
        { viewModel.onProductItemSelected(item) }
    }
    ActionButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        style = Clickable(
            action,
            when {
                // Disabled wins over selected. A selected item is shown as SELECTED only in
                // multiple-choice mode; otherwise it falls to DEFAULT.
                !item.isEnabled -> ConfirmItemsState.DISABLED
                isUserChoice && item.isSelected -> ConfirmItemsState.SELECTED
                else -> ConfirmItemsState.DEFAULT
            },
        ),
        text = "ComplaintOrderItemCard",
        content = {
            ProductItemRow(item, viewModel)
        })
}

@Composable
internal fun ProductItemList(data: ProductItems) {
    val viewModel = viewModel<MelmeTecProductViewModel>()
    // Example: 20 products give lastIndex 19, so loading starts at index 14. With 6 products the
    // trigger is index 0. With 5 or fewer the value is negative, no index matches, and no more
    // items are requested.
    val loadMoreIndex = data.products.lastIndex - 5
    DialogListContent(
        modifier = Modifier.screenPadding(0.dp),
        spacedBy = Arrangement.spacedBy(0.dp),
        contentPadding = PaddingValues(),
        headers = if (data.enableMultipleChoice) {
            // The header row is added only for multiple choice; single choice gets an empty header
            // list.
            listOf<@Composable () -> Unit>({ SelectAllProductsRow(data, viewModel) })
        } else {
            emptyList()
        },
        content = remember<LazyListScope.() -> Unit>(loadMoreIndex, data, viewModel) {
            {
                // The enclosing remember is keyed on loadMoreIndex, data and viewModel, so a new
                // product list rebuilds this content lambda.
                itemsIndexed(data.products) { index, item ->
                    // Near the end of the list, ask for more items
                    if (index == loadMoreIndex) {
                        // Keyed on the index, the effect calls onLoadMore once while this item
                        // stays composed. It runs again only if the item leaves composition and
                        // returns, or if a longer list moves the trigger index.
                        LaunchedEffect(index) { viewModel.onLoadMore() }
                    }
                    ProductItemCard(item, data.enableMultipleChoice)
                }
            }
        },
    )
}
