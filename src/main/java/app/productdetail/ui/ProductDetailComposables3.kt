/*
 * Builds the product detail screen in Compose. showProductDetailScreen gets the view model,
 * forwards lifecycle events and haptic effects to it, and hands its state flow and intent sink to
 * showProductDetail. showProductDetail splits the view state into three mapped flows and derives
 * the header's name visibility and progress from the list scroll. It lays out the scaffold, then
 * composes up to four modal sheets (web page, params, ingredients, accessories), whose open flags
 * it keeps in saveable state. Clicks inside the sheets travel back as ProductDetailIntent values
 * through accept. The other functions draw the benchmark panel, the services list, the variants
 * and the anchored section items added to an IndexedItemRenderer.
 */
package app.productdetail.ui

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProducts
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionFpsState
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailAccessory
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailHeaderState
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailVariantSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductParam
import cz.pridador.base.lib.product.detail.model.general.data.TransportService
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel
import mvi.MviIntent
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.ImageSource
import app.alza.button.StartImage
import theme.AppTheme
import app.cache.MappedFlow
import app.lifecycle.ObserveLifecycle
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import app.productdetail.model.ProductDetailViewState
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.richtext.TextFormat
import androidx.compose.runtime.collectAsState
import resources.stringResource
import app.texts2.BenchmarkStrings
import app.texts2.LocalizedStrings
import app.theme.style.LocalTextTypography
import app.theme.style.LocalColorTheme
import app.ui.common.DetailScaffold
import app.ui.common.ModalSheet
import app.ui.common.dialogPadding
import app.ui.components.IndexedItemRenderer
import app.webview.NavigationWebViewClient
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Fixed list of nine sequence items, in alphabetical order by name. It is separate from
 * ProductDetailSequenceItem.default, which showDetailSequence uses as its default.
 */
val sequenceItems: List<ProductDetailSequenceItem> = listOf(ProductDetailSequenceItem.Availability,
    ProductDetailSequenceItem.Banner,
    ProductDetailSequenceItem.Cashbacks,
    ProductDetailSequenceItem.DeliveryPromo,
    ProductDetailSequenceItem.HooksAndServices,
    ProductDetailSequenceItem.LegalClause,
    ProductDetailSequenceItem.PrideRex,
    ProductDetailSequenceItem.Promos,
    ProductDetailSequenceItem.UserActions)

/**
 * Draws the game benchmark panel: an FPS circle for the selected resolution, a row of games, and a
 * row of that game's resolutions. All hooks are called before the null check, so the remember
 * slots keep the same order whether or not a benchmark is present.
 */
@Composable
fun showBenchmark(benchmark: CommodityBenchmark?, onInfoClick: () -> Unit) {
    val gamesListState = rememberLazyListState()
    val resolutionsListState = rememberLazyListState()
    val scopeRemember = rememberCoroutineScope()
    // remember has no key, so the initial game is picked once, from the benchmark seen at first
    // composition. If benchmark is null at first, both selections start null and stay null until
    // something writes them, even after a benchmark arrives.
    val mutableState = remember {
        mutableStateOf<CommodityBenchmarkGame?>(
            benchmark?.games?.filterIsInstance<CommodityBenchmarkGame>()?.firstOrNull()
        )
    }
    // The initial resolution is the first resolution of the initially selected game; it is null
    // when there is no game or the game has no resolutions.
    val mutableState2 = remember {
        mutableStateOf<CommodityBenchmarkGameResolution?>(
            mutableState.value?.resolutions?.filterIsInstance<CommodityBenchmarkGameResolution>()?.firstOrNull()
        )
    }
    val colors = LocalColorTheme.current
    // Item offset handed to the game list
    val scrollOffset = -(93.0.toInt() + 8)
    // With a null benchmark the function emits nothing, but the states above are still created.
    if (benchmark != null) {
        Column {
            Row(
                modifier = Modifier.dialogPadding().padding(bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleSubtitleBlock(text = BenchmarkStrings.title)
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(BenchmarkStrings.info),
                    modifier = Modifier.clickable(onClick = onInfoClick),
                    color = colors.textColors.link,
                    style = LocalTextTypography.current.headline4Medium
                )
            }
            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The FPS circle is shown only when a resolution is selected; the games row beside
                // it is drawn either way.
                val currentBenchmarkResolution = mutableState2.value
                if (currentBenchmarkResolution != null) {
                    // The when covers all four FPS states, so every selected resolution gets a
                    // circle colour.
                    val fpsColor = when (currentBenchmarkResolution.fpsState) {
                        CommodityBenchmarkGameResolutionFpsState.EXCELLENT -> colors.blue500
                        CommodityBenchmarkGameResolutionFpsState.GOOD -> colors.green500
                        CommodityBenchmarkGameResolutionFpsState.ACCEPTABLE -> colors.orange500
                        CommodityBenchmarkGameResolutionFpsState.INSUFFICIENT -> colors.gray5
                    }
                    Box(
                        modifier = Modifier.size(92.dp).clip(CircleShape).background(fpsColor),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = currentBenchmarkResolution.fps,
                                lineHeight = 24.sp,
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 32.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Text(
                                text = stringResource(LocalizedStrings.fps),
                                color = Color.White,
                                style = LocalTextTypography.current.body2Regular
                            )
                        }
                    }
                }
                LazyRow(
                    state = gamesListState,
                    contentPadding = PaddingValues(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The game items receive both selection states, the shared scope, the list
                    // state and the offset. Nothing else in this function writes the selections.
                    benchmarkGameItems(
                        benchmark,
                        scopeRemember,
                        gamesListState,
                        scrollOffset,
                        colors,
                        mutableState,
                        mutableState2
                    )
                }
            }
            val currentBenchmarkGame = mutableState.value
            // The resolutions row appears only once a game is selected, and lists that game's
            // resolutions against the selected resolution.
            if (currentBenchmarkGame != null) {
                LazyRow(
                    modifier = Modifier.padding(start = 16.dp),
                    state = resolutionsListState,
                    contentPadding = PaddingValues(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    benchmarkResolutionItems(
                        currentBenchmarkGame,
                        scopeRemember,
                        resolutionsListState,
                        colors,
                        mutableState2
                    )
                }
            }
        }
    }
}

/**
 * The sheet is composed only when the list is non-null and z is true; skipPartiallyExpanded makes
 * it open at full height. The caller clears its flag in onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAccessoryList(
    list: List<*>?,
    z: Boolean,
    f: (ProductDetailAccessory) -> Unit,
    f2: (String) -> Unit,
    f3: (String) -> Unit,
    f4: (String) -> Unit,
    f5: (String) -> Unit,
    onDismiss: () -> Unit
) {
    if (list != null && z) {
        ModalSheet(
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = LocalColorTheme.current.gray2,
            onDismissRequest = onDismiss
        ) {
            AccessoriesSheetContent(list, f, f2, f3, f4, f5)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun showWebPage(
    str: String,
    z: Boolean,
    f: (String) -> Unit,
    f2: (String, String) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val scopeRemember = rememberCoroutineScope()
    // Keyed on the URL, so the client, the loading flag and the WebView below are all rebuilt
    // together when str changes.
    val navigationWebViewClientRemember = remember(str) { NavigationWebViewClient(f, false) }
    // Starts as true, so the sheet treats the page as loading until the client's isLoading flow
    // emits its first value.
    val mutableState = remember(str) { mutableStateOf(true) }
    // The WebView is created during composition whether or not the sheet is open. The page
    // therefore starts loading as soon as a URL is known, and reopening the sheet reuses the
    // loaded page.
    val webViewRemember = remember(str) {
        WebView(context).apply {
            settings.allowContentAccess = true
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // isAlgorithmicDarkeningAllowed exists only from API 33 (TIRAMISU), hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                settings.isAlgorithmicDarkeningAllowed = true
            }
            // The user agent is applied before the client is set and before loadUrl, so the first
            // request already carries it.
            navigationWebViewClientRemember.applyUserAgent(this)
            webViewClient = navigationWebViewClientRemember
            loadUrl(str)
            // Download events are passed on to f2, which the caller turns into an OnFileDownload
            // intent with URL and MIME type.
            setDownloadListener(DownloadStartListener(f2))
        }
    }
    // Keyed on str, like the remembers above. When the URL changes or the function leaves
    // composition, the collector is cancelled first and then the old WebView is destroyed, so no
    // late loading value writes into a dead page's state.
    DisposableEffect(str) {
        val job = scopeRemember.launch {
            navigationWebViewClientRemember.isLoading.collect { mutableState.value = it }
        }
        onDispose {
            job.cancel()
            webViewRemember.destroy()
        }
    }
    // Closing the sheet only removes it from composition. The WebView lives on in remember until
    // the effect above disposes of it.
    if (z) {
        ModalSheet(
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissRequest = onDismiss
        ) {
            WebPageSheetContent(mutableState, webViewRemember)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showIngredients(
    str: String,
    textFormat: TextFormat,
    f: (Any) -> Unit,
    z: Boolean,
    onDismiss: () -> Unit
) {
    // Composed only while z is true; dismissing hands control to onDismiss, which is expected to
    // clear the flag.
    if (z) {
        ModalSheet(
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissRequest = onDismiss
        ) {
            IngredientsSheetContent(str, textFormat, f)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showParams(
    param: ProductParam,
    f: (Any) -> Unit,
    z: Boolean,
    onDismiss: () -> Unit
) {
    // Same pattern as the ingredients sheet: z gates the sheet, and onDismiss lets the caller
    // reset it.
    if (z) {
        ModalSheet(
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissRequest = onDismiss
        ) {
            ParamsSheetContent(param, f)
        }
    }
}

/**
 * Lists transport services, then product hooks, then accessories, then optionally a show-more
 * button. Each transport service and hook is passed to f4 or f3 on click, and f5 is shared by both
 * kinds of rows.
 */
@Composable
fun showProductContent(
    list: List<TransportService>,
    list2: List<ProductHook>,
    list3: List<ProductDetailAccessory>,
    z: Boolean,
    servicesExpanded: State<Boolean>,
    f: (Any) -> Unit,
    f2: (Any) -> Unit,
    f3: (Any) -> Unit,
    f4: (Any) -> Unit,
    f5: (Any) -> Unit,
    onShowMoreClick: () -> Unit
) {
    // animateContentSize animates the column's height when the item lists grow or shrink, for
    // example after show more is toggled.
    Column(modifier = Modifier.animateContentSize()) {
        TitleSubtitleBlock(text = LocalizedStrings.services, modifier = Modifier.dialogPadding())
        list.fastForEach { transportService ->
            showTransportServiceItem(
                transportService,
                { f4(transportService) },
                f5
            )
        }
        for (productHook in list2) {
            ProductHookCard(
                productHook,
                { f3(productHook) },
                f5
            )
        }
        for (productDetailAccessory in list3) {
            showAccessoryItem(productDetailAccessory, f, f2)
        }
        // The button appears only when z is true. servicesExpanded is passed as a State and read
        // inside the button, so its icon and label follow the flag.
        if (z) {
            showMoreServicesButton(servicesExpanded, onShowMoreClick)
        }
    }
}

/**
 * Wraps the sequence in AppTheme so it can be composed outside the main screen's theme; it falls
 * back to ProductDetailSequenceItem.default.
 */
@Composable
fun showDetailSequence(list: List<ProductDetailSequenceItem> = ProductDetailSequenceItem.default) {
    AppTheme {
        ProductDetailSequence(list)
    }
}

@Composable
fun showProductDetail(state: StateFlow<ProductDetailViewState>, accept: (MviIntent) -> Unit) {
    val listState = rememberLazyListState()
    // rememberSaveable keeps the open sheets open across configuration changes. This function only
    // clears these flags in onDismiss; they are also handed to ProductDetailContent.
    val webPageVisible = rememberSaveable { mutableStateOf(false) }
    val paramsVisible = rememberSaveable { mutableStateOf(false) }
    val accessoriesVisible = rememberSaveable { mutableStateOf(false) }
    val ingredientsVisible = rememberSaveable { mutableStateOf(false) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. isScrolled also counts an offset inside the first item. For example, index 0 with
    // offset 30 gives isScrolled true while isHeaderScrolledOut stays false.
    val isScrolled = remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    val isHeaderScrolledOut = remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // Each MappedFlow is remembered once, so it is built only on first composition; a later
    // different state flow passed in would not be picked up here.
    val detailState = remember { MappedFlow({ it.productDetailState }, state) }.collectAsState()
    val contentState = remember { MappedFlow({ it.contentState }, state) }.collectAsState()
    val messageState = remember { MappedFlow({ it.messageState }, state) }.collectAsState()
    val headerState = detailState.value.headerState
    // Header data is passed on only in the Data state; every other header state yields null.
    val headerData = if (headerState is ProductDetailHeaderState.Data) headerState else null
    // The product name is shown once the header item is off screen, or whenever the detail is
    // Empty, Loading or Preloaded and so has no full header to show it.
    val productNameVisible =
        isHeaderScrolledOut.value || detailState.value is ProductDetailState.Empty || detailState.value is ProductDetailState.Loading || detailState.value is ProductDetailState.Preloaded
    // Progress is 1.0 only for a loaded detail with the list exactly at the top. For example, a
    // loaded detail at index 0 and offset 0 gives 1.0, and offset 5 gives 0.0.
    val progress =
        if (detailState.value !is ProductDetailState.Loading && detailState.value !is ProductDetailState.Empty && detailState.value !is ProductDetailState.Preloaded && !isScrolled.value) 1.0f else 0.0f
    DetailScaffold(
        header = ProductDetailHeaderContent(
            data = headerData,
            productNameVisible = productNameVisible,
            progress = progress
        ),
        actions = { ProductDetailTopBarActions(accept, detailState) },
        onBackClick = { accept(ProductDetailIntent.OnBackClick) },
        content = {
            ProductDetailContent(
                state,
                detailState,
                listState,
                accept,
                contentState,
                headerData,
                messageState,
                webPageVisible,
                paramsVisible,
                ingredientsVisible,
                accessoriesVisible
            )
        }
    )
    // The web page sheet exists only when the detail carries a description URL; showWebPage then
    // builds its WebView even while the sheet is closed.
    val descPageUrl = detailState.value.data?.detail?.descPageUrl
    if (descPageUrl != null) {
        showWebPage(
            str = descPageUrl,
            z = webPageVisible.value,
            f = { accept(ProductDetailIntent.OnLinkClick(it)) },
            f2 = { url, mimeType -> accept(ProductDetailIntent.OnFileDownload(url, mimeType)) },
            onDismiss = { webPageVisible.value = false }
        )
    }
    // Only the first ParamsSection is used; any later ones are ignored. The same rule holds for
    // the ingredients and accessories sections below.
    val paramsSection = detailState.value.data?.sections
        ?.filterIsInstance<ProductDetailSection.ParamsSection>()?.firstOrNull()
    if (paramsSection != null) {
        showParams(
            param = paramsSection.params,
            f = { accept(ProductDetailIntent.OnParamClick(it)) },
            z = paramsVisible.value,
            onDismiss = { paramsVisible.value = false }
        )
    }
    val ingredientsSection = detailState.value.data?.sections
        ?.filterIsInstance<ProductDetailSection.IngredientsSection>()?.firstOrNull()
    if (ingredientsSection != null) {
        showIngredients(
            str = stringResource(ingredientsSection.title),
            textFormat = ingredientsSection.ingredients,
            f = { accept(ProductDetailIntent.OnIngredientsLinkClick(it)) },
            z = ingredientsVisible.value,
            onDismiss = { ingredientsVisible.value = false }
        )
    }
    val accessoriesSection = detailState.value.data?.sections
        ?.filterIsInstance<ProductDetailSection.AccessoriesSection>()?.firstOrNull()
    if (accessoriesSection != null) {
        // The as cast allows null, but it expects dataOrNull to return either null or
        // DetailProductListProducts. A null value means showAccessoryList draws no sheet.
        val products = accessoriesSection.accessoriesState.dataOrNull() as DetailProductListProducts?
        showAccessoryList(
            list = products?.value,
            z = accessoriesVisible.value,
            f = { accept(ProductDetailIntent.OnAccessoryClick(it)) },
            f2 = { accept(ProductDetailIntent.OnAccessoryDetailClick(it)) },
            f3 = { accept(ProductDetailIntent.OnAccessoryHookClick(it)) },
            f4 = { accept(ProductDetailIntent.OnAccessoryServiceClick(it)) },
            f5 = { accept(ProductDetailIntent.OnAccessoryBuyClick(it)) },
            onDismiss = { accessoriesVisible.value = false }
        )
    }
}

@Composable
fun showProductDetailScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and its state.
    val productDetailViewModel: ProductDetailViewModel = viewModel()
    val accept = productDetailViewModel::acceptIntent
    // Lifecycle events of the hosting owner are forwarded to the view model for as long as this
    // composable is shown.
    ObserveLifecycle(Unit, null) { productDetailViewModel.onLifecycleEvent(it) }
    val hapticFeedback = LocalHapticFeedback.current
    // Keyed on Unit, so it starts once when the screen enters composition and is cancelled when it
    // leaves. The haptic handle captured here is the one used for the whole collection.
    LaunchedEffect(Unit) {
        productDetailViewModel.collectHapticEffects(hapticFeedback)
    }
    showProductDetail(productDetailViewModel.state, accept)
}

/**
 * The icon and the label both follow expanded: collapsed shows a down arrow with show more,
 * expanded shows an up arrow with show less.
 */
@Composable
fun showMoreServicesButton(
    expanded: State<Boolean>,
    f: () -> Unit
) {
    Button(
        modifier = Modifier.dialogPadding(),
        onClick = f,
        style = ButtonStyle.FLAT_SECONDARY,
        content = StartImage(
            startImageSource = ImageSource(
                iconResource = (if (!expanded.value) DrawableResources.icArrowDownBlack else DrawableResources.icArrowDropUp).resId
            ),
            text = stringResource(if (!expanded.value) LocalizedStrings.showMore else LocalizedStrings.showLess)
        ),
        analyticsId = "ShowMoreServicesButton"
    )
}

/**
 * The section title is optional. The variant list and the variants section each get their own
 * ItemState objects from the caller.
 */
@Composable
fun showVariants(
    section: ProductDetailVariantSection,
    variantListItemState: ItemState,
    variantItemState: ItemState,
    itemState: ItemState
) {
    Column {
        val title = section.title
        if (title != null) {
            TitleSubtitleBlock(
                text = title,
                modifier = Modifier.dialogPadding().padding(bottom = 4.dp)
            )
        }
        VariantList(section.variantList, variantListItemState)
        ProductVariantsSection(section.wearTitle, section.variants, variantItemState, itemState)
    }
}

/**
 * Adds two renderer items per section, a title and then the content. titleSpacing defaults to
 * spacing, and z is passed to both items.
 */
fun IndexedItemRenderer.addAnchoredContent(
    section: ProductDetailSection,
    title: LocalizedText? = null,
    onClick: (() -> Unit)? = null,
    spacing: Float,
    titleSpacing: Float = spacing,
    z: Boolean = false,
    content: @Composable () -> Unit
) {
    // Shared by the title item and the content item of the section
    val interactionSource = MutableInteractionSource()
    // The title is added before the content, so it comes first in the renderer's order. It
    // receives the same interaction source and onClick as the content item.
    addAnchoredTitle(section, onClick, interactionSource, titleSpacing, z)

    // Keys come from analyticsId. For example, an id of params gives the keys
    // anchored-params-title and anchored-params-content, so each section needs a distinct
    // analyticsId to keep the keys unique.
    renderItem(
        key = "anchored-${section.analyticsId}-content",
        contentType = "anchored-content"
    ) {
        AnchoredSectionContent(onClick, z, spacing, interactionSource, title, content)
    }
}

/**
 * Adds the title item of an anchored section. f is the title spacing, which addAnchoredContent
 * passes as titleSpacing.
 */
fun IndexedItemRenderer.addAnchoredTitle(
    section: ProductDetailSection,
    onClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    f: Float,
    z: Boolean
) {
    renderItem(
        key = "anchored-${section.analyticsId}-title",
        contentType = "anchored-title"
    ) {
        AnchoredSectionTitle(onClick, z, f, interactionSource, section)
    }
}
