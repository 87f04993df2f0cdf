/*
 * Composables for the fast checkout bottom sheet: a shared card frame, delivery and payment cards
 * built on it, a title style, price rows and a shimmer skeleton. fastCheckoutContent is the entry
 * point. It watches the view model's shared state for the checkout loading flag and shows an
 * overlay while that flag is true. It also hosts FastCheckoutSheetContent in a fully expanded
 * sheet whose dismissal navigates back. The cards hold no state of their own; each edit link only
 * forwards a FastCheckoutIntent through the onIntent callback its caller passes in, so the caller
 * decides what a change request does.
 */
package cart.content.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import checkout.FastCheckoutSheetContent
import components.AppCard
import components.AppCardElevation
import components.AppDivider
import components.CardShape
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import app.cache.MappedFlow
import resources.AppRes
import sheets.AppBottomSheet
import sheets.LoadingOverlay
import shimmer.placeholderShimmer
import spacing.VerticalSpacer
import resources.stringResource
import styles.TextSize
import texts.AppText
import theme.AppTheme

/**
 * Shared frame for both checkout cards: a header row with the title on the left and the badge on
 * the right, then a centered content column; id is passed straight through to AppCard.
 */
@Composable
fun fastCheckoutCard(
    id: String,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    badge: @Composable () -> Unit,
) {
    // Elevation None keeps the card flat, and the modifier adds 16dp of horizontal padding around
    // it.
    AppCard(
        elevation = AppCardElevation.None,
        modifier = Modifier
            .padding(horizontal = 16.dp),
        id = id,
        content = {
            Column {
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    title()
                    // The weighted Spacer takes all free width in the row, so the badge ends at
                    // the right edge however short the title is; without it the badge would sit
                    // 12dp after the title.
                    Spacer(Modifier.weight(1f))
                    badge()
                }
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 16.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Whatever content emits is stacked with 4dp gaps and centered horizontally
                    // inside 16dp padding.
                    content()
                }
            }
        },
    )
}

/**
 * Delivery card: the title goes through cardTitle, the subtitle is body text, and an underlined
 * edit link emits OnDeliveryChangeClicked through onIntent.
 */
@Composable
fun deliveryCard(
    onIntent: (FastCheckoutIntent) -> Unit,
    title: String,
    subtitle: String,
) {
    fastCheckoutCard(
        id = "FastCheckoutDeliveryCard",
        title = {
            cardTitle(
                text = title,
            )
        },
        content = {
            Text(
                modifier = Modifier
                    .padding(top = 5.dp, end = 16.dp),
                color = AppTheme.colors.text.primary,
                text = subtitle,
                style = AppTheme.typography.body1Regular,
                maxLines = 3,
            )
        },
        badge = {
            Text(
                modifier = Modifier
                    .clickable(onClick = { onIntent(FastCheckoutIntent.OnDeliveryChangeClicked) }),
                color = AppTheme.colors.primary.main,
                text = stringResource(AppRes.string.cart_content_item_edit),
                style = AppTheme.typography.body1Regular,
                textDecoration = TextDecoration.Underline,
            )
        },
    )
}

/**
 * Payment card: the same frame as deliveryCard, but with two centered lines, the subtitle in
 * primary text color and the description below it in level3 color; its edit link sends
 * OnPaymentChangeClicked.
 */
@Composable
fun paymentCard(
    onIntent: (FastCheckoutIntent) -> Unit,
    title: String,
    subtitle: String,
    description: String,
) {
    fastCheckoutCard(
        id = "FastCheckoutPaymentCard",
        title = {
            cardTitle(title)
        },
        content = {
            Text(
                modifier = Modifier.padding(top = 5.dp, end = 16.dp),
                color = AppTheme.colors.text.primary,
                text = subtitle,
                style = AppTheme.typography.body1Regular,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(top = 5.dp, end = 16.dp),
                color = AppTheme.colors.text.level3,
                text = description,
                style = AppTheme.typography.body1Regular,
                textAlign = TextAlign.Center
            )
        },
        badge = {
            Text(
                modifier = Modifier
                    .clickable(onClick = { onIntent(FastCheckoutIntent.OnPaymentChangeClicked) }),
                color = AppTheme.colors.primary.main,
                text = stringResource(AppRes.string.cart_content_item_edit),
                style = AppTheme.typography.body1Regular,
                textDecoration = TextDecoration.Underline,
            )
        },
    )
}

/**
 * Heading used by both cards; the fixed TextSize(24) keeps the delivery and payment titles the
 * same size.
 */
@Composable
fun cardTitle(text: String) {
    AppText(
        text = text,
        size = TextSize(24),
    )
}

// Loading placeholder laid out like the checkout sheet content.
@Composable
fun deliveryInfo() {
    // From top to bottom, the skeleton draws two text lines, two 56dp card blocks, two label/value
    // rows, a divider, a taller row, three text lines and 16dp of bottom space.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Box(Modifier.fillMaxWidth().height(14.dp).placeholderShimmer().padding(vertical = 2.dp))
            Box(Modifier.width(120.dp).height(14.dp).placeholderShimmer().padding(vertical = 2.dp))
        }
        // CardShape gives these two blocks the cards' outline instead of the shimmer's own shape.
        Box(Modifier.fillMaxWidth().height(56.dp).placeholderShimmer(shape = CardShape))
        Box(Modifier.fillMaxWidth().height(56.dp).placeholderShimmer(shape = CardShape))
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Draws two identical rows, and SpaceBetween pushes each row's short bar to the left
            // edge and its long bar to the right.
            repeat(2) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Box(Modifier.width(160.dp).height(14.dp).placeholderShimmer().padding(vertical = 2.dp))
                    Box(Modifier.width(120.dp).height(14.dp).placeholderShimmer().padding(vertical = 2.dp))
                }
            }
        }
        AppDivider(modifier = Modifier.padding(vertical = 6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(Modifier.width(160.dp).height(16.dp).placeholderShimmer().padding(vertical = 4.dp))
            Box(Modifier.width(120.dp).height(16.dp).placeholderShimmer().padding(vertical = 4.dp))
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Box(Modifier.fillMaxWidth(0.8f).height(16.dp).placeholderShimmer().padding(vertical = 2.dp))
            Box(Modifier.width(160.dp).height(16.dp).placeholderShimmer().padding(vertical = 2.dp))
            Box(Modifier.width(120.dp).height(16.dp).placeholderShimmer().padding(vertical = 2.dp))
        }
        VerticalSpacer(16.dp)
    }
}

/**
 * Shows two label/value rows, with price beside the subtotal label and subPrice beside the content
 * price label; the labels use level3 color and the values use red500.
 */
@Composable
fun priceRows(
    price: String,
    subPrice: String,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // SpaceBetween pins the label to the left edge and the value to the right edge of the
        // full-width row.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                stringResource(
                    AppRes.string.cart_content_item_subtotal_label
                ), color = AppTheme.colors.text.level3,
                style = AppTheme.typography.body1Medium
            )
            Text(
                color = AppTheme.colors.red500,
                text = price,
                style = AppTheme.typography.body1Regular,
            )
        }

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                stringResource(
                    AppRes.string.cart_content_content_price_label
                ), color = AppTheme.colors.text.level3,
                style = AppTheme.typography.body1Medium
            )

            Text(
                color = AppTheme.colors.red500,
                text = subPrice,
                style = AppTheme.typography.body1Regular,
            )
        }
    }
}

/**
 * The sheet state and the mapped loading flow are remembered, so both survive recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun fastCheckoutContent(viewModel: FastCheckoutViewModel) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember keeps one MappedFlow across recompositions; without it, a new flow would be built
    // on each recomposition and its collection would restart. collectAsStateWithLifecycle stops
    // collecting while the lifecycle is below STARTED.
    val isContentLoading by remember {
        MappedFlow({ it.isCheckoutLoading }, viewModel.sharedState)
    }.collectAsStateWithLifecycle()

    // The overlay is composed only while isCheckoutLoading is true; the sheet below is composed
    // either way.
    if (isContentLoading) {
        LoadingOverlay()
    }

    // Dismissing the sheet calls navigateBack on the view model directly, with no other state
    // changed here first.
    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = viewModel::navigateBack,
        containerColor = AppTheme.colors.background.default,
    ) {
        FastCheckoutSheetContent(viewModel)
    }
}
