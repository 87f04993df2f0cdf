/*
 * Compose UI for a cross-sell flow: a bottom sheet that draws its content from a
 * CrossSellViewModel, plus the buttons, cart product row, recommendation and service sections, and
 * card shells it is built from. State enters as parameters, and user actions leave through
 * callbacks or callback objects, so only the sheet talks to the ViewModel. The loading and loaded
 * cards share one SectionCard setup and differ only in header close handling and body. Several
 * pieces accept an isLoading flag that switches on a placeholder.
 */
package app.crosssell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import button.ActionButton
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import crosssell.CrossSellStrings
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.crosssell.model.CrossSellProduct
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellViewModel
import androidx.compose.runtime.collectAsState
import icons.AppIcon
import io.CrossSellImageLoader
import modifiers.placeholder
import quantity.QuantityField
import sheet.LoadingOverlay
import sheet.ModalSheet
import app.cache.MappedFlow
import resources.stringResource
import app.theme.style.LocalColorTheme
import widgets.ScrollableRow
import widgets.SectionCard
import widgets.VerticalSeparator

/**
 * Cross-sell continue button. Without a click handler the button is tagged as loading.
 */
@Composable
fun CrossSellContinueButton(
    title: String,
    onClick: (() -> Unit)?,
    isLoading: Boolean = false,
) {
    // Padding around the row rather than on the button, so the weighted button spans the remaining
    // width.
    Row(modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp)) {
        // The click is always wired, and a null handler turns a tap into a no-op through the safe
        // call. The placeholder follows isLoading only, so the test tag and the placeholder can
        // disagree.
        ActionButton(
            modifier = Modifier.weight(1f).placeholder(visible = isLoading),
            onClick = { onClick?.invoke() },
            style = ButtonStyle.SECONDARY,
            content = OnlyText(title),
            testTag = if (onClick != null) "CrossSellContinueButton" else "ButtonLoading",
        )
    }
}

/**
 * Cross-sell bottom sheet backed by [CrossSellViewModel].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CrossSellBottomSheet() {
    // Obtained from the current ViewModelStoreOwner, so recompositions reuse the same instance.
    val viewModel: CrossSellViewModel = viewModel()
    val uiState = viewModel.state
    // The MappedFlow is remembered once and projects the state to its isLoading flag, so this
    // composable only reacts when that flag changes.
    val isLoading = remember { MappedFlow({ it.isLoading }, uiState) }.collectAsState().value
    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The overlay is emitted alongside the sheet, not instead of it, so both are present while
    // loading.
    if (isLoading) {
        LoadingOverlay()
    }
    // Dismissal is handed to the ViewModel, which owns what happens when the sheet closes.
    ModalSheet(
        sheetState = sheetState,
        onDismissRequest = { viewModel.onDismiss() },
        content = { CrossSellSheetContent(viewModel) },
    )
}

/**
 * Row with the accessories header and a button showing the number of accessories.
 */
@Composable
fun CrossSellAccessoriesRow(
    count: Int,
    onClick: () -> Unit,
    isLoading: Boolean = false,
) {
    Row(
        modifier = Modifier.padding(top = 20.dp).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The minimum width keeps the placeholder visibly sized even when the text is short.
        Text(
            text = stringResource(CrossSellStrings.accessoriesHeader),
            modifier = Modifier.defaultMinSize(minWidth = 50.dp).placeholder(visible = isLoading),
            color = LocalColorTheme.current.text.secondary,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.width(20.dp))
        VerticalSeparator(Modifier.height(24.dp))
        // The label joins the string and count, for example a count of 3 gives the label followed
        // by " (3)".
        ActionButton(
            modifier = Modifier.placeholder(visible = isLoading),
            onClick = { onClick() },
            style = ButtonStyle.FLAT_SECONDARY,
            content = OnlyText(stringResource(CrossSellStrings.accessoriesButton) + " (" + count + ")"),
            testTag = "CrossSellAssecoriesButton",
        )
    }
}

/**
 * Recommendation entry button with an icon before the text; its placeholder is never shown, and
 * the click passes back the same group it was given.
 */
@Composable
fun CrossSellRecommendationButton(
    data: RecommendationGroupData,
    onRecommendationClick: (RecommendationGroupData) -> Unit,
) {
    ActionButton(
        modifier = Modifier.placeholder(visible = false),
        onClick = { onRecommendationClick(data) },
        style = ButtonStyle.FLAT_SECONDARY,
        content = StartImage(
            ResIdImage(AppIcon.RECOMMENDATION.resId),
            stringResource(CrossSellStrings.recommendationsButton),
        ),
        testTag = "CrossSellRecommendationButton",
    )
}

/**
 * Product in the cart with its image, name and amount selector.
 * A null product is shown as a placeholder.
 */
@Composable
fun CrossSellCartProduct(
    product: CrossSellProduct?,
    callbacks: CrossSellProductCallbacks,
) {
    // Only a null product shows the placeholder, so passing null is the loading state for this
    // row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorTheme.current.surface.primary)
            .padding(12.dp)
    ) {
        // The minimum height keeps the row from shrinking while the name or image is still empty.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 116.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CrossSellProductImage(product?.product?.imgUrl)
            Column(modifier = Modifier.padding(12.dp)) {
                CrossSellProductName(product?.product?.name)
                val amountText = product?.amountInCart?.amount.toString()
                // A missing product or amount counts as 0 for the decrease rule below.
                val amount = product?.amountInCart?.amount ?: 0
                QuantityField(
                    modifier = Modifier.padding(top = 4.dp).placeholder(visible = product == null),
                    amount = amountText,
                    enabled = true,
                    // Decreasing is only offered while more than one piece is in the cart.
                    onDecrease = if (amount > 1) {
                        { callbacks.onDecrease(product) }
                    } else {
                        // For example, an amount of 2 offers decrease, while an amount of 1 or a
                        // null product gives no decrease action, so the quantity cannot go below
                        // one here. Increase stays available in every case.
                        null
                    },
                    onIncrease = { callbacks.onIncrease(product) },
                )
            }
        }
    }
}

/**
 * Measures the space it is given and passes the maximum width on, so the group's content can size
 * itself to the available width.
 */
@Composable
fun CrossSellRecommendationGroup(
    data: RecommendationGroupData,
    onRecommendationClick: (RecommendationGroupData) -> Unit,
    callbacks: RecommendationCallbacks,
) {
    BoxWithConstraints {
        RecommendationGroupContent(data, callbacks, onRecommendationClick, maxWidth)
    }
}

@Composable
fun CrossSellRecommendationProducts(
    products: List<CrossSellProduct>,
    callbacks: RecommendationCallbacks,
    spacing: Dp,
) {
    ScrollableRow(spacing) {
        // One card per product, in list order, each sharing the same callbacks.
        items(products) { product -> RecommendationProductCard(product, callbacks) }
    }
}

/**
 * Group of additional services offered for an order item.
 */
@Composable
fun CrossSellServiceGroup(
    group: OrderItemDataServiceGroup,
    callbacks: ServiceCallbacks,
    isLoading: Boolean = false,
) {
    // Each service becomes one option, labelled with its short name when present, otherwise its
    // full name. Each click reports both the group and the chosen service.
    val options = group.services.map { service ->
        ServiceOption(
            service.shortName ?: service.name,
            service.checked,
            true,
            service.price,
            onClick = { callbacks.onServiceClick(group, service) },
        )
    }
    val articleUrl = group.articleUrl
    // The info action is offered only when articleUrl is neither null nor empty, so "" hides it
    // just like null.
    ServiceGroupOptions(
        null,
        group.name,
        group.defaultDesc,
        options,
        isLoading,
        !articleUrl.isNullOrEmpty(),
        { callbacks.onInfoClick(group) },
    )
}

/**
 * Skeleton version of the cross-sell card, shown before data exists. The header gets no close
 * handler and the body is a placeholder whose button can be hidden.
 */
@Composable
fun CrossSellLoadingContent(
    color: Color = LocalColorTheme.current.container.accent,
    showButton: Boolean = true,
) {
    // Padding and background match CrossSellContent, so swapping loading for loaded content keeps
    // the card frame unchanged.
    SectionCard(
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        backgroundColor = LocalColorTheme.current.container.background,
        expanded = true,
        header = { CrossSellHeader(onClose = null) },
        content = { CrossSellPlaceholderBody(showButton, color) },
    )
}

/**
 * Loaded cross-sell card that routes the data and every callback group into its body. The only
 * extra in the header is the close handler.
 */
@Composable
fun CrossSellContent(
    data: CrossSellData,
    onRecommendationClick: (RecommendationGroupData) -> Unit,
    serviceCallbacks: ServiceCallbacks,
    productCallbacks: CrossSellProductCallbacks,
    imageLoader: CrossSellImageLoader,
    recommendationCallbacks: RecommendationCallbacks,
    onClose: () -> Unit,
) {
    SectionCard(
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        backgroundColor = LocalColorTheme.current.container.background,
        expanded = true,
        header = { CrossSellHeader(onClose = onClose) },
        content = {
            CrossSellBody(
                data,
                productCallbacks,
                imageLoader,
                serviceCallbacks,
                onRecommendationClick,
                recommendationCallbacks,
            )
        },
    )
}
