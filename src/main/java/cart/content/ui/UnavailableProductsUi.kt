/*
 * Compose UI for the cart's unavailable-products notice. UnavailableProductsScreen shows it in a
 * bottom sheet backed by a view model and adds a spinner while that view model reports loading.
 * UnavailableProductsContent lays the notice out as a titled list item with an icon, the product
 * list and a continue button. UnavailableProduct wraps one product's card in an ActionButton.
 */
package cart.content.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.cart.messages.CartMessages
import app.resources2.DrawableResources
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.ui.components.ActionButton
import app.ui.components.ActionButtonSlot
import app.ui.compose2.ResIdImageSpec
import app.ui.compose2.ConfirmationScreens.Spinner
import app.ui.compose2.bottomSheetScaffold
import app.ui.compose2.drawListItem
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProduct
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel

@Composable
fun UnavailableProductsContent(
    products: QuariFenProducts,
    onContinueClick: () -> Unit,
) {
    // The title and the 80 by 80 dp icon share the theme's orange700, and a single continue button
    // is given with no footer.
    drawListItem(
        title = stringResource(CartMessages.unavailableProducts),
        titleColor = LocalColorTheme.current.orange700,
        icon = ResIdImageSpec(
            DrawableResources.icWallet.resId,
            LocalColorTheme.current.orange700,
            80.dp,
            80.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(30.dp, 20.dp, 30.dp, 20.dp),
        buttons = listOf<@Composable () -> Unit>({ ContinueButton(onClick = onContinueClick) }),
        footer = null,
    ) {
        UnavailableProductsList(products)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnavailableProductsScreen(
    products: QuariFenProducts,
) {
    val viewModel: QuariFenProductsViewModel = viewModel()
    // skipPartiallyExpanded makes the sheet open fully, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val state = viewModel.state
    // remember keeps one mapped flow across recompositions, so collectAsState does not subscribe
    // afresh each time.
    val isLoading = remember { MappedFlow({ it.isLoading }, state) }
    // The spinner is drawn alongside the sheet, not in place of it.
    if (isLoading.collectAsState().value) {
        Spinner()
    }
    bottomSheetScaffold(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onDismiss() },
    ) {
        UnavailableProductsSheetContent(products, viewModel)
    }
}

@Composable
fun UnavailableProduct(product: QuariFenProduct) {
    // The test tag lets UI tests find each product card.
    ActionButton(
        slot = ActionButtonSlot.DefaultSlot,
        testTag = "UnavailableProductCard",
    ) {
        UnavailableProductCardContent(product)
    }
}
