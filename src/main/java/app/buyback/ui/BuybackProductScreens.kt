/*
 * Builds the buyback product list screen from BuybackProductViewModel's state, which is split into
 * separate query, products and loading values. ProductsContent passes these values to ProductsBody
 * inside a scaffold that has a back action. ProductsGrid lays the items out in adaptive columns.
 * LabeledTextField provides a search-style text input. ProductsTitle draws an empty-search
 * illustration with a localized label, and ProductsDivider draws a shimmer skeleton.
 */
package app.buyback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import composeutils.VerticalGrid
import androidx.compose.runtime.collectAsState
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductViewModel
import app.cache.MappedFlow
import illustrations.Illustrations
import resources.localizedString
import shimmer.shimmerPlaceholder
import strings.BuybackStrings
import uikit.DrawListItem
import uikit.ImageSpec
import uikit.ScreenScaffold
import uikit.drawLabeledContent

@Composable
fun ProductsContent() {
    val viewModel = viewModel<BuybackProductViewModel>()
    val state = viewModel.state
    // The query is passed on as a State object rather than its value, so it is read inside
    // ProductsBody and not here. Typing therefore does not recompose this whole function.
    val queryState = remember { MappedFlow({ it.query }, state) }.collectAsState()
    // Products and the loading flag are read here through value, so any change to either one
    // recomposes ProductsContent.
    val products = remember { MappedFlow({ it.products }, state) }.collectAsState().value
    val isLoading = remember { MappedFlow({ it.isLoading }, state) }.collectAsState().value

    ScreenScaffold(
        title = { products.title },
        onBackClick = { viewModel.onBackClick() },
    ) {
        ProductsBody(viewModel, products, isLoading, queryState)
    }
}

@Composable
fun ProductsTitle() {
    val text = localizedString(BuybackStrings.productsEmpty)
    drawLabeledContent(
        image = ImageSpec(0f, Illustrations.emptySearch.resId, 6),
        title = text,
        modifier = Modifier.fillMaxWidth()
    )
}

/** Skeleton layout shown while the products load. */
@Composable
fun ProductsDivider() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .shimmerPlaceholder(visible = true)
        )

        ProductLoading()
    }
}

@Composable
fun LabeledTextField(
    label: String,
    value: String?,
    onValueChange: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    DrawListItem(
        title = label,
        value = value ?: "",
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
    )
}

@Composable
fun ProductsGrid(
    items: BuybackProductsItems,
    query: String,
    isLoading: Boolean,
    onQueryChange: (String) -> Unit,
    onClearQuery: () -> Unit,
    onProductClick: (String) -> Unit,
) {
    VerticalGrid(
        columns = GridCells.Adaptive(167.dp),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
    ) {
        // The arguments go to productsGridItems in a different order from this function's
        // parameters, with isLoading before query and onProductClick before the query callbacks.
        productsGridItems(items, isLoading, query, onProductClick, onQueryChange, onClearQuery)
    }
}
