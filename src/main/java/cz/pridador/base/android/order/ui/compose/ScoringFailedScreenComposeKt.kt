/*
 * Renders the screen shown after order scoring fails, driven by ScoringFailedViewModel.
 * ScoringFailedScreen reads the view model's uiState twice: once for an isLoading flag that puts a
 * blocking loader over the content, and once for a DataHolder that decides what the lazy list
 * shows. A Data state lays out a red header with a curved bottom edge, title, description and HTML
 * content, then an optional refund row and an optional list of order products. An Error state
 * shows a blocking error whose retry reloads, and a Loading state shows a spinner. The user
 * actions wired up here are not handled locally; each is sent back to the view model as a
 * ScoringFailedIntent.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import colors.getColorFilter
import components.SelectableHtmlText
import components.createBlockingError
import components.rememberAsPainter
import cz.pridador.base.api.order.api.model.data.item.OrderDetailProduct
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedIntent
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import app.resources2.DrawableResources
import app.cache.MappedFlow
import html.parseHtml
import app.icons.OrderIcons
import app.resource.LocalizedText
import navigation.reference.NavigationReference
import screen.AlzaScreen
import screen.BlockingLoader
import screen.ShowBlockingError
import spacing.VerticalSpacer
import resources.stringResource
import app.orders.texts.PaymentMessages
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.mvi.BlockingError
import app.mvi.DataHolder

/**
 * Fills the whole available area and centres the shared blocking-error view, so the error sits in
 * the middle of the list area rather than at its top.
 */
@Composable
private fun Error(
    blockingError: BlockingError,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ShowBlockingError(
            error = blockingError,
        )
    }
}

/**
 * Heading placed above the product rows; the screen emits it only when the data says items are
 * visible.
 */
@Composable
private fun ItemsTitle() {
    Text(
        text = PaymentMessages.unpurchasedGoodsNotice.stringResource(),
        color = LocalColorTheme.current.text.alabaster,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp),
        textAlign = TextAlign.Center,
        style = LocalTextTypography.current.headline3Bold,
    )
}

/**
 * Full-size centred spinner used for the DataHolder.Loading state. It is separate from the
 * BlockingLoader that the isLoading flag drives.
 */
@Composable
internal fun Loading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center),
            color = LocalColorTheme.current.blue500,
            strokeWidth = 3.dp,
        )
    }
}

/**
 * One tappable product row. The whole row is clickable and hands the same product back to onClick.
 * The name gets weight(1f), so it takes the width left over between the 40dp image and the price,
 * which keeps the price against the end edge.
 */
@Composable
internal fun ProductItem(product: OrderDetailProduct, onClick: (OrderDetailProduct) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .clickable { onClick(product) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = product.imgUrl.rememberAsPainter(), modifier = Modifier.size(40.dp), contentDescription = null)
        Text(
            text = product.name.toText().stringResource(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
        )

        // The price is shown as the raw totalPrice string, without formatting here, in the theme's
        // red.
        Text(text = product.totalPrice,
            color = LocalColorTheme.current.red500,
            fontSize = 12.sp,
            modifier = Modifier
                .padding(all = 16.dp),
            style = LocalTextStyle.current.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
            ))
    }
}

/**
 * Draws the refund block only when refundInfoVisible is true and price is neither null nor empty.
 * For example, a price of "" hides the block even when the flag is set. After the isNullOrEmpty
 * check, the compiler treats price as a non-null String, so it can go straight into Text.
 */
@Composable
private fun RefundInfo(price: String?, refundInfoVisible: Boolean) {
    if (refundInfoVisible && !price.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = PaymentMessages.refunded.stringResource(),
                fontWeight = FontWeight.Bold,
            )
            // A single decorative icon row with the price text in the middle. The images have
            // contentDescription null, so accessibility services skip them and only the price text
            // is announced.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Image(
                    painter = painterResource(id = DrawableResources.refund_size_n.resId),
                    modifier = Modifier.height(22.dp),
                    colorFilter = getColorFilter(LocalColorTheme.current.text.secondary),
                    contentDescription = null
                )
                Image(
                    painter = painterResource(id = OrderIcons.bitcoin.resId),
                    modifier = Modifier.height(22.dp),
                    colorFilter = getColorFilter(LocalColorTheme.current.text.secondary),
                    contentDescription = null
                )
                Text(
                    text = price,
                    color = LocalColorTheme.current.green500,
                    fontWeight = FontWeight.SemiBold
                )
                Image(
                    painter = painterResource(id = OrderIcons.bitcoin.resId),
                    modifier = Modifier.height(22.dp),
                    colorFilter = getColorFilter(LocalColorTheme.current.text.secondary),
                    contentDescription = null
                )
                Image(
                    painter = painterResource(id = DrawableResources.refund_size_n.resId),
                    modifier = Modifier.height(22.dp),
                    colorFilter = getColorFilter(LocalColorTheme.current.green500),
                    contentDescription = null
                )
                Image(
                    painter = painterResource(id = OrderIcons.correct.resId),
                    modifier = Modifier.height(22.dp),
                    colorFilter = getColorFilter(LocalColorTheme.current.green500),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Red header card whose bottom edge is an arc cut by a custom shape, with an optional logo
 * overlapping that edge and HTML body text below it. Link and navigation taps in the body are
 * passed up through onUrlClick and onNavigationClick.
 */
@Composable
private fun ScoringFailedHeader(
    logoVisible: Boolean,
    title: LocalizedText,
    description: LocalizedText,
    content: LocalizedText,
    onUrlClick: (String) -> Unit,
    onNavigationClick: (NavigationReference) -> Unit,
) {
    // Oval whose lower arc forms the curved bottom edge of the red header
    val shape = remember {
        // The Shape object is remembered once, but Compose calls createOutline with the current
        // size and density, so the arc follows any change in the header's width.
        object : Shape {
            override fun createOutline(
                size: Size,
                layoutDirection: LayoutDirection,
                density: Density
            ): Outline {
                // Worked example at density 2 on a 240dp-tall box: padding is 80px, and boxHeight
                // is 40px + 80px = 120px. The oval then spans from 80px left of the box to 80px
                // right of it, and from -480px to 360px vertically. Its lowest point is therefore
                // 60dp above the box bottom, and it curves higher towards the sides.
                val padding = with(density) { 40.dp.toPx() }
                val boxHeight = with(density) { 20.dp.toPx() } + padding
                val path = Path().apply {
                    addOval(
                        Rect(
                            left = -padding,
                            top = -size.height,
                            right = size.width + padding,
                            bottom = size.height - boxHeight
                        ),
                        Path.Direction.CounterClockwise
                    )
                }
                // A Generic outline lets the shadow and the background below both follow the oval
                // path rather than a rectangle.
                return Outline.Generic(path)
            }
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // The same shape is passed to shadow and to background. The red fill and the elevation
            // shadow stop at the arc, and the bottom strip of the 240dp box below the arc stays
            // transparent.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
                    .shadow(elevation = 8.dp, shape = shape)
                    .background(LocalColorTheme.current.red500, shape),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    VerticalSpacer(24.dp)
                    Text(
                        text = title.stringResource(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = LocalColorTheme.current.text.inverted,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                    VerticalSpacer(12.dp)
                    Text(
                        text = description.stringResource(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = LocalColorTheme.current.text.inverted,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The logo is aligned to the bottom of the outer Box, which is as tall as the 240dp
            // header. A 126dp logo therefore covers the region from 114dp to 240dp and straddles
            // the arc at about 180dp.
            if (logoVisible) {
                Image(
                    painter = painterResource(id = OrderIcons.appTextColor.resId),
                    modifier = Modifier
                        .size(126.dp)
                        .align(Alignment.BottomCenter),
                    contentDescription = null
                )
            }
        }

        // The localized content is parsed as HTML before display, so markup in the string becomes
        // styled, selectable text with clickable links instead of literal tags.
        SelectableHtmlText(
            text = parseHtml(content.stringResource()),
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(bottom = 16.dp),
            style = LocalTextStyle.current.copy(
                color = LocalColorTheme.current.text.secondary,
                textAlign = TextAlign.Center
            ),
            onNavigationClick = onNavigationClick,
            onUrlClick = onUrlClick
        )
    }
}

@Composable
fun ScoringFailedScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same view
    // model and its state survive recomposition and configuration changes.
    val scope: ScoringFailedViewModel = viewModel()
    val uiState = scope.uiState
    // The flow for the isLoading projection is remembered, so it is built once and collected as
    // Compose State. The screen recomposes when the flag flips.
    val isLoading by remember { MappedFlow({ it.isLoading }, uiState) }.collectAsState()
    AlzaScreen(
        toolbar = { defaultToolbar(PaymentMessages.scoringFailedTitle) },
        onArrowClick = { scope.dispatchIntent(ScoringFailedIntent.OnToolbarArrowClicked) },
    ) {
        // The BlockingLoader is drawn before the list in the same content slot, independent of the
        // DataHolder state, so a reload in progress can still show the loader while older data or
        // an error stays visible.
        if (isLoading) {
            BlockingLoader()
        }
        val contentState = scope.uiState
        // A second remembered projection of the same uiState yields the DataHolder. The when below
        // branches on it.
        val collectedState = remember {
            MappedFlow(ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedCollectAsStateClosure4x0x1(), contentState)
        }.collectAsState().value
        // The header, refund block, title and product rows are all lazy items in one LazyColumn,
        // so they scroll together as a single list.
        LazyColumn {
            when (collectedState) {
                is DataHolder.Loading -> item { Loading() }
                is DataHolder.Data -> {
                    item {
                        ScoringFailedHeader(
                            logoVisible = collectedState.data.logoVisible,
                            title = collectedState.data.title,
                            description = collectedState.data.description,
                            content = collectedState.data.content,
                            onUrlClick = { scope.dispatchIntent(ScoringFailedIntent.OnUrlClicked(it)) },
                            onNavigationClick = { scope.dispatchIntent(ScoringFailedIntent.OnNavigationClicked(it)) },
                        )
                    }
                    item {
                        RefundInfo(collectedState.data.price, collectedState.data.refundInfoVisible)
                    }
                    item {
                        // This item is emitted even when itemsVisible is false. In that case it
                        // just draws nothing.
                        if (collectedState.data.itemsVisible) {
                            ItemsTitle()
                        }
                    }
                    val scoringFailedInfo = collectedState.data
                    // When itemsVisible is false, the list is replaced with an empty one, so items
                    // below gets a count of zero and no product rows appear, even if orderItems is
                    // not empty.
                    val orderItems = scoringFailedInfo.orderItems.takeIf { scoringFailedInfo.itemsVisible } ?: emptyList()
                    // Adds one lazy row per entry of the filtered list. With key null, rows are
                    // identified by position, so a reordered list reuses row state by index. The
                    // content type and item content are both built from the same orderItems, and
                    // the item content also receives the view model.
                    items(
                        count = orderItems.size,
                        key = null,
                        contentType = ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedItemsDefaultClosure4x0x1x0x3(
                            ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedItemsDefaultClosure4x0x1x0x1,
                            orderItems,
                        ),
                        itemContent = composableLambdaInstance(
                            802480018,
                            true,
                            ScoringFailedScreenComposeScoringFailedScreenLambdaInlinedItemsDefaultClosure4x0x1x0x4(orderItems, scope),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
                is DataHolder.Error -> item {
                    // The retry action of the blocking error dispatches OnReload, so recovery is
                    // left to the view model, which is expected to move the state back through
                    // Loading.
                    Error(createBlockingError(collectedState.error, null, null) {
                        scope.dispatchIntent(ScoringFailedIntent.OnReload)
                    })
                }
                is DataHolder.Empty -> Unit
            }
        }
    }
}
