/*
 * Builds the add-product bottom sheet in Jetpack Compose. OrderAddProduct opens a modal sheet. Its
 * body shows a loading indicator while the view-model state says loading, then
 * OrderAddProductContent. That content column puts a header (title and search field) above a body
 * picked from the products load state: empty, loading, a product grid, or an error with retry. The
 * composables fetch OrderAddProductViewModel from the current ViewModelStoreOwner, read single
 * state fields through remembered MappedFlow projections, and send user input back as
 * OrderAddProductIntent values through the helpers at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.compose

import androidx.compose.ui.platform.LocalDensity
import app.theme.color.ColorTheme
import commonres.CommonStrings
import components.AlzaComponents
import components.ImageSpec
import cz.pridador.base.lib.order.model.data.order.action.AddToOrderProduct
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductIntent
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.MappedFlow
import icons.AlzaIcons
import layout.GridColumns
import loadstate.LoadStateEmpty
import loadstate.LoadStateLoading
import loadstate.LoadStateSuccess
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import orderres.OrderStrings
import orderstate.OrderAddProductViewState
import app.ui3.ColumnCalls
import resources.StringResources
import searchres.SearchStrings
import stateutils.StateCollection
import app.cart.collect.BottomSheetCalls
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Top-level sheet content. It builds one column node directly and fills it with Header followed by
 * one of Empty, Loading, Success or Error, depending on productsState. It re-runs itself through
 * the registered restart scope when collected state changes. The changed argument carries only the
 * force bit, because the function has no parameters to compare.
 */
fun OrderAddProductContent(composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(963533168)
    // The body runs when changed is non-zero (a forced restart) or when the composer cannot skip.
    // Otherwise the earlier output is kept through skipToGroupEnd.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // Without an owner there is nowhere to store the view model, so composition stops with an
        // exception.
        val userLocalViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that provide a default factory also provide its creation extras; every other
        // owner gets the empty extras.
        val extras = if (userLocalViewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) userLocalViewModelStoreOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        // viewModel returns the instance already stored in this owner for this class. SearchPanel
        // and OrderAddProduct ask the same owner, so they get the same view model as this
        // function.
        val orderAddProductViewModel = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(OrderAddProductViewModel::class, userLocalViewModelStoreOwner, null, null, extras) } as OrderAddProductViewModel
        val stateFlow = orderAddProductViewModel.state
        // Remembered slots are read by position, so every rememberedValue call here must run in
        // the same order on each composition. The projection onto showSubtitle is built on first
        // composition and reused after that.
        var composed = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (composed === empty) {
            composed = MappedFlow({ viewState: OrderAddProductViewState -> viewState.showSubtitle }, stateFlow)
            composer.updateRememberedValue(composed)
        }
        // This flag decides whether Success adds the subtitle row as the first list item.
        val collectedIsVisible = StateCollection.collectAsState(composed as kotlinx.coroutines.flow.StateFlow<*>, composer).value as Boolean
        val composedModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(top = 16f.dp)
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
        val compoundKeyHash = composer.compositeKeyHashCode
        // Folds the 64-bit key hash into an Int by xoring its upper and lower halves. For example,
        // 0x0000000100000002 becomes 0x00000003.
        val currentCompositeKeyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(composedModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // A new node is created only while inserting. On recomposition the existing column node is
        // reused and only the properties below are pushed into it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Measure policy, composition locals, key hash and modifier are all applied to the node
        // before any child is emitted into it.
        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        Header(composer, 0)
        // Second remembered slot: a projection onto productsState, also built only once.
        var productsFlow = composer.rememberedValue()
        if (productsFlow === empty) {
            productsFlow = MappedFlow({ viewState: OrderAddProductViewState -> viewState.productsState }, stateFlow)
            composer.updateRememberedValue(productsFlow)
        }
        val state = StateCollection.collectAsState(productsFlow as kotlinx.coroutines.flow.StateFlow<*>, composer).value
        // Empty is matched by type, Loading by equality with a single value, and Success by type.
        // Any other state falls to the Error branch. Each branch opens a replace group with its
        // own key, so switching branches drops the previous branch's slots instead of reusing
        // them.
        if (state is LoadStateEmpty) {
            composer.startReplaceGroup(-675010483)
            Empty(composer, 0)
            composer.endReplaceGroup()
        } else if (state == LoadStateLoading) {
            composer.startReplaceGroup(-675009073)
            Loading(composer, 0)
            composer.endReplaceGroup()
        } else if (state is LoadStateSuccess) {
            composer.startReplaceGroup(-675007068)
            val products = state.data as List<AddToOrderProduct>
            // Each callback is rebuilt only on first composition or when the view-model instance
            // changes. This keeps the lambda identities stable, so Success can skip when nothing
            // else changed.
            val itemClickChanged = composer.changedInstance(orderAddProductViewModel)
            var itemClick = composer.rememberedValue()
            if (itemClickChanged || itemClick === empty) {
                itemClick = { product: AddToOrderProduct -> onItemClicked(orderAddProductViewModel, product) }
                composer.updateRememberedValue(itemClick)
            }
            val itemActionChanged = composer.changedInstance(orderAddProductViewModel)
            var itemActionClick = composer.rememberedValue()
            if (itemActionChanged || itemActionClick === empty) {
                itemActionClick = { action: AppAction -> onItemActionClicked(orderAddProductViewModel, action) }
                composer.updateRememberedValue(itemActionClick)
            }
            val priceExplanationChanged = composer.changedInstance(orderAddProductViewModel)
            var priceExplanationClick = composer.rememberedValue()
            if (priceExplanationChanged || priceExplanationClick === empty) {
                priceExplanationClick = { action: AppAction -> onPriceExplanationClicked(orderAddProductViewModel, action) }
                composer.updateRememberedValue(priceExplanationClick)
            }
            // collectedIsVisible is passed as Success's hasHeader argument.
            Success(
                collectedIsVisible,
                products,
                itemClick as (AddToOrderProduct) -> Unit,
                itemActionClick as (AppAction) -> Unit,
                priceExplanationClick as (AppAction) -> Unit,
                composer,
                0
            )
            composer.endReplaceGroup()
        } else {
            // The fallback branch also covers any state value not matched above.
            composer.startReplaceGroup(-674992467)
            val retryChanged = composer.changedInstance(orderAddProductViewModel)
            var retry = composer.rememberedValue()
            if (retryChanged || retry === empty) {
                // The retry lambda only sends OnReloadClicked; the view model decides how to
                // reload.
                retry = { onReloadClicked(orderAddProductViewModel) }
                composer.updateRememberedValue(retry)
            }
            Error(retry as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        }
        // Closes the column opened by startReusableNode. Header and the chosen branch above are
        // its children.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in this group can invalidate it; then no
    // restart scope is registered.
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    // Calls this function again with the force bit (bit 0) set, so the restarted run does not
    // skip.
    it.updateScope({ composer3: Composer, _: Int -> OrderAddProductContent(composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * Entry point. It shows a modal bottom sheet whose body always contains OrderAddProductContent,
 * preceded by a loading indicator while isLoading is true. Dismissing the sheet is reported to the
 * view model.
 */
fun OrderAddProduct(composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-243229043)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val userLocalViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (userLocalViewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) userLocalViewModelStoreOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val orderAddProductViewModel = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(OrderAddProductViewModel::class, userLocalViewModelStoreOwner, null, null, extras) } as OrderAddProductViewModel
        // The sheet state comes from BottomSheetCalls.rememberModalBottomSheetState, which receives true as its first argument.
        val sheetState = BottomSheetCalls.rememberModalBottomSheetState(true, null, composer, 6, 2)
        val stateFlow = orderAddProductViewModel.state
        var composed = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (composed === empty) {
            // The projection onto isLoading is built once. The State object itself is kept, so the
            // sheet content lambda reads its value when that lambda runs, not here.
            composed = MappedFlow({ viewState: OrderAddProductViewState -> viewState.isLoading }, stateFlow)
            composer.updateRememberedValue(composed)
        }
        val currentState = StateCollection.collectAsState(composed as kotlinx.coroutines.flow.StateFlow<*>, composer)
        val changed2 = composer.changedInstance(orderAddProductViewModel)
        var onDismiss = composer.rememberedValue()
        if (changed2 || onDismiss === empty) {
            // Dismissing the sheet sends OnSheetClosed. The lambda is recreated only when the
            // view-model instance changes.
            onDismiss = { onSheetClosed(orderAddProductViewModel) }
            composer.updateRememberedValue(onDismiss)
        }
        // Apart from sheet state, dismiss callback and content, every argument is null, zero or
        // false. The trailing ints are the change and default masks handed to the callee.
        AlzaComponents.AlzaModalBottomSheetLayout(
            null, sheetState, onDismiss as () -> Unit, 0L, 0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(composer, -74270314, true, { _: androidx.compose.foundation.layout.ColumnScope, composer3: Composer, changed3: Int ->
                val contentComposer = composer3 as androidx.compose.runtime.Composer
                // The content is skipped only when changed3 masked with 0x11 equals exactly 16,
                // that is, bit 4 set and the force bit clear.
                if (contentComposer.shouldExecute((changed3 and 0x11) != 16, changed3 and 1)) {
                    // Both branches open a replace group with different keys and share the
                    // endReplaceGroup below. So a change in isLoading swaps the group, and the
                    // not-loading branch leaves its group empty.
                    if (currentState.value as Boolean) {
                        contentComposer.startReplaceGroup(761505210)
                        AlzaComponents.LoadingIndicator(null, 0, contentComposer, 3)
                    } else {
                        contentComposer.startReplaceGroup(759626362)
                    }
                    contentComposer.endReplaceGroup()
                    // The content is composed in both cases, so while loading the indicator comes
                    // before the content in the column instead of replacing it.
                    OrderAddProductContent(contentComposer, 0)
                } else {
                    contentComposer.skipToGroupEnd()
                }
            }),
            composer, 0, 6, 1017
        )
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int -> OrderAddProduct(composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * Shows the shared empty-state component with the common empty text and the empty image, at full
 * width. It takes no inputs, so it skips unless forced.
 */
private fun Empty(composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(46601628)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val text = StringResources.stringResource(CommonStrings.emptyText, composer)
        AlzaComponents.EmptyState(
            6, 242, 0L, ImageSpec(0.0f, AlzaIcons.emptyImage.resId, 6), null, null, text, null,
            androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f), null, composer
        )
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int -> Empty(composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * Shows the error state with a retry callback. The change slot for retry is filled only when the
 * caller left it unknown: 4 when the lambda instance differs from the stored one, 2 when it is the
 * same. Example: changed 0 and an unchanged retry give mask 2, so mask and 3 equals 2 and the body
 * is skipped.
 */
private fun Error(retry: () -> Unit, composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-927053091)
    val mask = if ((changed and 6) == 0) (if (composer.changedInstance(retry)) 4 else 2) or changed else changed
    if (composer.shouldExecute((mask and 3) != 2, mask and 1)) {
        AlzaComponents.ErrorState(androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f), null, 0L, null, retry, composer, mask shl 18 and 0x380000 or 6, 62)
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int -> Error(retry, composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * Fills the available space with a BoxWithConstraints whose content is a shared singleton lambda.
 * Nothing here reads state, so it runs only when forced or when it cannot skip.
 */
private fun Loading(composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-847953331)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        app.cart.collect.runInComposer(composer) { androidx.compose.foundation.layout.BoxWithConstraints(modifier = androidx.compose.ui.Modifier.fillMaxSize(), content = (`ComposableSingletons$OrderAddProductComposeKt`.`lambda$191159735`) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit) }
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int -> Loading(composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * A column with 8 dp spacing that holds the title and then the search panel. It is built with the
 * same node steps as the content column, but with the empty Modifier.
 */
private fun Header(composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(243982016)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
        val compoundKeyHash = composer.compositeKeyHashCode
        val currentCompositeKeyHash = (compoundKeyHash xor (compoundKeyHash ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(androidx.compose.ui.Modifier.Companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The title string is resolved from resources each time the header body runs.
        Title(StringResources.stringResource(OrderStrings.addProductTitle, composer), composer, 0)
        SearchPanel(composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int -> Header(composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * Draws the title centered across the full width with 16 dp of horizontal padding, using
 * headline2Medium and the primary text color.
 */
private fun Title(title: String, composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(302185762)
    // Uses the same change-slot scheme as Error, but compares the string by equality instead of by
    // instance.
    val mask = if ((changed and 6) == 0) changed or (if (composer.changed(title)) 4 else 2) else changed
    if (composer.shouldExecute((mask and 3) != 2, mask and 1)) {
        // Typography and colors are read from composition locals, so a theme change recomposes the
        // title.
        val headline2Medium = (composer.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).headline2Medium
        val textColor = (composer.consume(AccountTheme.LocalColors) as ColorTheme).textColors().primary()
        TextCalls.Text(
            title, androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(horizontal = 16f.dp), textColor, null, 0L, null, null, 0L, null,
            androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, headline2Medium, composer, mask and 0xe or 0x30, 0, 130040
        )
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int -> Title(title, composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * A search field bound to searchText from the view-model state. The shown text is read from state,
 * not kept locally. Text edits and focus changes are both sent as intents. The view model comes
 * from the same owner, so it is the instance the content column uses.
 */
private fun SearchPanel(composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-295510195)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val userLocalViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (userLocalViewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) userLocalViewModelStoreOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val orderAddProductViewModel = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(OrderAddProductViewModel::class, userLocalViewModelStoreOwner, null, null, extras) } as OrderAddProductViewModel
        val stateFlow = orderAddProductViewModel.state
        var composed = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (composed === empty) {
            // Built once and reused, like the projections in OrderAddProductContent.
            composed = MappedFlow({ viewState: OrderAddProductViewState -> viewState.searchText }, stateFlow)
            composer.updateRememberedValue(composed)
        }
        val searchText = StateCollection.collectAsState(composed as kotlinx.coroutines.flow.StateFlow<*>, composer).value as String
        val placeholder = StringResources.stringResource(SearchStrings.searchPlaceholder, composer)
        val fieldColor = (composer.consume(AccountTheme.LocalColors) as ColorTheme).fieldColors().primary()
        val padding = 16f
        // Pads 16 dp on the left, right and bottom, with no padding on top.
        val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = padding.dp).padding(bottom = padding.dp)
        val searchChanged = composer.changedInstance(orderAddProductViewModel)
        var searchChange = composer.rememberedValue()
        if (searchChanged || searchChange === empty) {
            searchChange = { query: String -> onSearchChanged(orderAddProductViewModel, query) }
            composer.updateRememberedValue(searchChange)
        }
        val focusChanged = composer.changedInstance(orderAddProductViewModel)
        var focusChange = composer.rememberedValue()
        if (focusChanged || focusChange === empty) {
            focusChange = { isFocused: Boolean -> onSearchFocusChanged(orderAddProductViewModel, isFocused) }
            composer.updateRememberedValue(focusChange)
        }
        AlzaComponents.SearchField(
            searchText, modifier, null, placeholder, fieldColor, searchChange as (String) -> Unit,
            focusChange as (Boolean) -> Unit, null, null, null, null, composer, 48, 0, 15476
        )
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int -> SearchPanel(composer3, androidx.compose.runtime.updateChangedFlags(changed or 1)) })
}

/**
 * Subtitle text at 20 sp with weight W500. Bit 0 of changed1 marks modifier as defaulted: its slot
 * is then forced to 6, so no comparison runs, and the body uses the empty Modifier instead.
 */
private fun Subtitle(modifier: androidx.compose.ui.Modifier?, composer2: Composer, changed: Int, changed1: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-394143220)
    val modifierDefaulted = changed1 and 1
    val mask: Int
    var resolvedModifier = modifier
    if (modifierDefaulted != 0) {
        mask = changed or 6
    } else if ((changed and 6) == 0) {
        // If the caller stated nothing about modifier, the slot gets 4 when the modifier differs
        // from the stored one and 2 when it is equal.
        mask = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        mask = changed
    }
    if (composer.shouldExecute((mask and 3) != 2, mask and 1)) {
        if (modifierDefaulted != 0) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion
        }
        val text = StringResources.stringResource(OrderStrings.addProductSubtitle, composer)
        val fontWeight = androidx.compose.ui.text.font.FontWeight.W500
        TextCalls.Text(
            text, resolvedModifier, 0L, null, 20.sp, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, mask shl 3 and 0x70 or 0x186000, 0, 262060
        )
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    // The restart passes the resolved modifier and the original changed1, so a defaulted call is
    // treated as defaulted again.
    it.updateScope({ composer3: Composer, _: Int -> Subtitle(resolvedModifier, composer3, androidx.compose.runtime.updateChangedFlags(changed or 1), changed1) })
}

/**
 * Lazy item body for the subtitle row. It builds a modifier with the given horizontal padding and
 * 8 dp at the bottom, and tells Subtitle that its modifier slot is 6, with no defaults.
 */
private fun renderSubtitleItem(padding: Float, item: androidx.compose.foundation.lazy.LazyItemScope, composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    val defaultsInvalid = ((changed and 0x11) != 16)
    if (composer.shouldExecute(defaultsInvalid, changed and 1)) {
        Subtitle(androidx.compose.ui.Modifier.Companion.padding(horizontal = padding.dp).padding(bottom = 8f.dp), composer, 6, 0)
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Product grid body. It builds a five-slot change mask, three bits per parameter starting at bit
 * 1, and skips only when every slot reports unchanged and no restart was forced.
 */
private fun Success(hasHeader: Boolean, products: List<AddToOrderProduct>, onItemClicked: (AddToOrderProduct) -> Unit, onItemActionClicked: (AppAction) -> Unit, onPriceExplanationClicked: (AppAction) -> Unit, composer2: Composer, changed: Int) {
    val composer = composer2 as androidx.compose.runtime.Composer
    composer.startRestartGroup(-676796817)
    // For hasHeader the value is compared by equality. The other four parameters are compared by
    // instance identity.
    var mask = if ((changed and 6) == 0) (if (composer.changed(hasHeader)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        mask = mask or (if (composer.changedInstance(products)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        mask = mask or (if (composer.changedInstance(onItemClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        mask = mask or (if (composer.changedInstance(onItemActionClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        mask = mask or (if (composer.changedInstance(onPriceExplanationClicked)) 16384 else 8192)
    }
    // 0x2493 selects the force bit plus the low bit of each of the five slots. 9362 (0x2492) is
    // the value when all five slots hold 2 (unchanged) and the force bit is clear. Example: if
    // hasHeader flips, its slot becomes 4, the masked value no longer equals 9362, and the body
    // runs.
    if (composer.shouldExecute((mask and 0x2493) != 9362, mask and 1)) {
        // BoxWithConstraints exposes the measured constraints, so the grid below can size its
        // columns from the real width.
        app.cart.collect.runInComposer(composer) { androidx.compose.foundation.layout.BoxWithConstraints(modifier = androidx.compose.ui.Modifier.fillMaxSize(), content = (androidx.compose.runtime.internal.composableLambda(composer, -973169319, true, { constraintsScope: androidx.compose.foundation.layout.BoxWithConstraintsScope, composer3: Composer, changed3: Int ->
            renderSuccessLayout(hasHeader, products, onItemClicked, onItemActionClicked, onPriceExplanationClicked, constraintsScope, composer3, changed3)
        })) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit) }
    } else {
        composer.skipToGroupEnd()
    }
    val it = composer.endRestartGroup()
    if (it == null) {
        return
    }
    it.updateScope({ composer3: Composer, _: Int ->
        Success(hasHeader, products, onItemClicked, onItemActionClicked, onPriceExplanationClicked, composer3, androidx.compose.runtime.updateChangedFlags(changed or 1))
    })
}

/**
 * Works out a column count from the box constraints, splits products into rows of that size, and
 * passes LazyColumn a list builder that is rebuilt only when its inputs change.
 */
private fun renderSuccessLayout(hasHeader: Boolean, products: List<AddToOrderProduct>, onItemClicked: (AddToOrderProduct) -> Unit, onItemActionClicked: (AppAction) -> Unit, onPriceExplanationClicked: (AppAction) -> Unit, constraintsScope: androidx.compose.foundation.layout.BoxWithConstraintsScope, composer2: Composer, changed: Int) {
    var mask = changed
    if ((mask and 6) == 0) {
        mask = mask or (if ((composer2 as androidx.compose.runtime.Composer).f(constraintsScope)) 4 else 2)
    }
    val composer = composer2 as androidx.compose.runtime.Composer
    if (composer.shouldExecute((mask and 0x13) != 18, mask and 1)) {
        val density = composer.consume(LocalDensity) as androidx.compose.ui.unit.Density
        val spacing = 12f
        val padding = 16f
        // The column count is keyed on maximum width only, so a change in height alone does not
        // recompute it.
        val constraintsChanged = composer.changed(androidx.compose.ui.unit.Constraints((constraintsScope as r1.z_2).b).maxWidth)
        var columnCount = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Number of product columns that fit into the available constraints.
        if (constraintsChanged || columnCount === empty) {
            columnCount = GridColumns.calculateColumnCount(constraintsScope, density, 140, r1.a2_2(padding, padding, padding, padding), androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp))
            composer.updateRememberedValue(columnCount)
        }
        // The remembered count is stored as a boxed value and unboxed here on every run.
        val columns = (columnCount as Number).toInt()
        // chunked splits the list into consecutive rows of at most columns items and throws unless
        // columns is greater than zero. Example: 7 products and 3 columns give rows of 3, 3 and 1.
        val listedProducts = (products).chunked(columns)
        // Uses or instead of ||, so every changed call runs and the composer's slot sequence stays
        // the same between compositions.
        val contentChanged = composer.changed(hasHeader) or composer.changedInstance(listedProducts) or composer.changed(columns) or
            composer.changed(onItemClicked) or composer.changed(onItemActionClicked) or composer.changed(onPriceExplanationClicked)
        var listContent = composer.rememberedValue()
        if (contentChanged || listContent === empty) {
            val content = { lazyColumn: androidx.compose.foundation.lazy.LazyListScope ->
                renderSuccessLambda(hasHeader, listedProducts, padding, columns, onItemClicked, onItemActionClicked, onPriceExplanationClicked, lazyColumn)
            }
            composer.updateRememberedValue(content)
            listContent = content
        }
        // The builder is read from the remembered slot, so LazyColumn gets the same lambda
        // instance while none of its inputs changed.
        app.cart.collect.runInComposer(composer) { LazyColumn(content = listContent as LazyListScope.() -> Unit) }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * Declares the lazy items: an optional subtitle item first, then one item per row. Example: with
 * hasHeader true and 3 rows the list holds 4 items; with hasHeader false it holds 3.
 */
private fun renderSuccessLambda(hasHeader: Boolean, listedProducts: List<AddToOrderProduct>, padding: Float, columns: Int, onItemClicked: (AddToOrderProduct) -> Unit, onItemActionClicked: (AppAction) -> Unit, onPriceExplanationClicked: (AppAction) -> Unit, lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
    if (hasHeader) {
        val subtitleContent = { item: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int -> renderSubtitleItem(padding, item, composer, changed) }
        // The subtitle item has no key and no content type, so it is identified only by its
        // position at the top.
        lazyColumn.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(-1947648471, true, subtitleContent))
    }
    val defaultContentType = OrderAddProductComposeSuccessLambdaInlinedItemsDefaultClosure0x1x0x1
    // The item count is the number of rows, not the number of products.
    val totalCount = listedProducts.size
    val itemContentType = OrderAddProductComposeSuccessLambdaInlinedItemsDefaultClosure0x1x0x3(defaultContentType, listedProducts)
    val itemContent = OrderAddProductComposeSuccessLambdaInlinedItemsDefaultClosure0x1x0x4(
        listedProducts, padding, columns, onItemClicked, onItemActionClicked, onPriceExplanationClicked
    )
    // Rows are added without keys (null), so each row is identified by its position in
    // listedProducts.
    val composableItemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, itemContent)
    (lazyColumn as androidx.compose.foundation.lazy.LazyListScope).items(totalCount, null, itemContentType, composableItemContent)
}

/**
 * Each helper below wraps one user event in its OrderAddProductIntent and passes it to onIntent;
 * the view model alone decides the effect.
 */
private fun onReloadClicked(viewModel: OrderAddProductViewModel) {
    viewModel.onIntent(OrderAddProductIntent.OnReloadClicked)
}

private fun onSheetClosed(viewModel: OrderAddProductViewModel) {
    viewModel.onIntent(OrderAddProductIntent.OnSheetClosed)
}

/**
 * The query value is forwarded exactly as the search field reports it.
 */
private fun onSearchChanged(viewModel: OrderAddProductViewModel, query: String) {
    viewModel.onIntent(OrderAddProductIntent.OnSearchChanged(query))
}

private fun onSearchFocusChanged(viewModel: OrderAddProductViewModel, isFocused: Boolean) {
    viewModel.onIntent(OrderAddProductIntent.OnSearchFocusChanged(isFocused))
}

/**
 * Sends the tapped product itself, not its index, so the intent does not depend on row or column
 * position.
 */
private fun onItemClicked(viewModel: OrderAddProductViewModel, product: AddToOrderProduct) {
    viewModel.onIntent(OrderAddProductIntent.OnItemClicked(product))
}

private fun onItemActionClicked(viewModel: OrderAddProductViewModel, action: AppAction) {
    viewModel.onIntent(OrderAddProductIntent.OnItemActionClicked(action))
}

private fun onPriceExplanationClicked(viewModel: OrderAddProductViewModel, action: AppAction) {
    viewModel.onIntent(OrderAddProductIntent.OnPriceExplanationClicked(action))
}
