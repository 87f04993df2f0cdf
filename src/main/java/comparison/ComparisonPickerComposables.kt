/*
 * Builds the comparison pick screen with Compose: a bottom-sheet panel bound to
 * ComparisonPickViewModel, a clickable product card and a padded list of filter items. Each
 * function follows the same protocol against the Composer. It opens a keyed group, folds parameter
 * changes into a bitmask, and runs its body only when shouldExecute allows, otherwise skipping to
 * the group end. Lambdas are kept in remembered slots and rebuilt only when their inputs change.
 * Finally, an update block is registered on the current scope so the function can run again with
 * the same arguments.
 */
package comparison

import account.menu.DelegatingAction
import app.buyback.ui.ComposableLambda
import app.buyback.ui.StateFieldGetter
import app.cache.MappedFlow
import app.cart.collect.NavigationHandlerFactory
import app.comparison.ComposeLambda
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import app.messaging.internal.CoroutineHelpers
import app.productdetail.ui.SectionListComposable
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.compose2.ConfirmationScreens
import app.ui.content.CloseBottomSheetContinuation
import app.ui.content.ComposeContentLambda
import app.ui.content.ComposeContentLambda2
import app.ui2.ComposeStubs
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import core.noresult.NoResultHandler
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import foundation.BorderStroke
import foundation.border
import foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.PaddingValues
import material.BundleDecoder
import ui.viewmodel.ViewModelStoreOwnerHelper
import viewmodels.resolveViewModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

/**
 * Resolves the view model from the current ViewModelStoreOwner and observes two fields of its
 * selection flow. It shows a spinner while the loading field is true and renders a bottom-sheet
 * scaffold whose content lambda gets the selected group.
 */
fun ComparisonPickerPanel(composer: Composer, changed: Int) {
    val c = composer as Composer
    c.beginGroup(-1003344979)
    if (c.shouldExecute(changed != 0, changed and 1)) {
        // With no owner in composition the view model cannot be scoped, so composition fails here.
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(c)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            NoResultHandler.instance
        }
        val viewModel = resolveViewModel(ComparisonPickViewModel::class, owner, null, factory, c)
        val flow = viewModel.selectionFlow
        // Both observers map the same selectionFlow through StateFieldGetter with different
        // arguments; the casts that follow throw ClassCastException if a field holds another type.
        val groupState = ComposerUtils.observe(MappedFlow(StateFieldGetter(10), flow), c)
        val stateValue = groupState.value as ComparisonGroup
        val navigationHandler = NavigationHandlerFactory.create(true, null, c, 6, 2)
        val loadingState = ComposerUtils.observe(MappedFlow(StateFieldGetter(11), flow), c)
        val showSpinner = loadingState.value as Boolean
        // Each branch opens a replaceable group with its own key so the spinner's slots stay apart
        // from the empty branch.
        if (showSpinner) {
            c.replaceGroup(761505210)
            ConfirmationScreens.Spinner(null, 0, c, 3)
        } else {
            c.replaceGroup(759626362)
        }
        c.endReplaceGroup(false)
        val changedViewModel = c.changedInstance(viewModel)
        var onBack = c.rememberedValue()
        // The back callback is rebuilt only when the view model instance changed or the slot still
        // holds Composer.value.
        if (changedViewModel || onBack == Composer.value) {
            onBack = ComposableRenderer(viewModel, 0)
            c.updateSlot(onBack)
        }
        ConfirmationScreens.bottomSheetScaffold(
            null, navigationHandler, onBack as () -> Unit,
            0L, 0L, null, false, false, false, false,
            androidx.compose.runtime.internal.composableLambda(
                c,
                260452033, true, ComposeContentLambda2(stateValue, 24, viewModel)
            ),
            c, 0, 6, 1017
        )
    } else {
        // When shouldExecute returns false the group's earlier content is kept.
        c.skipToGroupEnd()
    }
    val scope = c.currentScope()
    if (scope != null) {
        // The update block captures only changed, since this function has no other parameters.
        scope.updateBlock = ComposableLambda(changed, 8)
    }
}

fun ProductPickItem(
    product: ComparisonProduct.Real,
    modifier: Modifier,
    onDiscardAll: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val c = composer as Composer
    c.beginGroup(-2028614874)
    val productChanged = c.changed(product)
    val modifierChanged = c.changed(modifier)
    val onDiscardAllChanged = c.changedInstance(onDiscardAll)
    // Each parameter adds one of two bits, the higher one meaning changed: 4 or 2 for product, 32
    // or 16 for modifier, 256 or 128 for onDiscardAll. Example: only modifier changed gives 2 or
    // 32 or 128 = 162, plus the caller's bits.
    val totalChanged = (if (productChanged) 4 else 2) or changed or
        (if (modifierChanged) 32 else 16) or (if (onDiscardAllChanged) 256 else 128)
    // 0x93 keeps bit 0 and each pair's unchanged bit (1+2+16+128). The result is 146 only when
    // every parameter reports unchanged and bit 0 is clear.
    if (c.shouldExecute((totalChanged and 0x93) != 146, totalChanged and 1)) {
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(c)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            NoResultHandler.instance
        }
        val viewModel = resolveViewModel(ComparisonPickViewModel::class, owner, null, factory, c)
        val enabled = !product.selected
        var borderStroke: BorderStroke? = null
        // 0x380 isolates the onDiscardAll bits, and the result is 256 when that lambda changed,
        // forcing the DelegatingAction to be rebuilt.
        val bored = (totalChanged and 0x380) == 256
        var onUndo = c.rememberedValue()
        if (bored || onUndo == Composer.value) {
            onUndo = DelegatingAction(22, onDiscardAll)
            c.updateSlot(onUndo)
        }
        // The card is clickable only while the product is not selected, and a click invokes the
        // remembered DelegatingAction.
        val clickableModifier = clickable(modifier, onUndo as () -> Unit, null, enabled, 14)
        // A selected product gets a 2-unit blue500 border from the theme; otherwise borderStroke
        // stays null.
        if (product.selected) {
            c.replaceGroup(416267637)
            borderStroke = border(2, (c.consume(AccountTheme.LocalColorTheme) as ColorTheme).blue500)
        } else {
            c.replaceGroup(19446103)
        }
        c.endReplaceGroup(false)
        // Selected cards use 0 and unselected ones 4; the value goes with 62 into paddingOf to
        // build the surface shape.
        val elevation = if (product.selected) 0.0f else 4.0f
        val shape = CoroutineHelpers.paddingOf(elevation, 62)
        val color = (c.consume(AccountTheme.LocalColorTheme) as ColorTheme).containerColor().value
        val backgroundColor = CoroutineHelpers.colorOf(color, 0L, c, 0, 14)
        BundleDecoder.surface(
            clickableModifier, null, backgroundColor, shape, borderStroke,
            androidx.compose.runtime.internal.composableLambda(
                c,
                1475117044, true, ComposeLambda(viewModel, product, onDiscardAll, 12)
            ),
            c, 196608, 2
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.currentScope()
    if (scope != null) {
        // The restart block re-invokes with the same product, modifier, callback and changed bits.
        scope.updateBlock = ComposeContentLambda(product, modifier, onDiscardAll, changed)
    }
}

fun FilterList(
    placeholder: String,
    items: List<*>,
    onFilterQueryChange: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val c = composer as Composer
    c.beginGroup(-1698907616)
    val placeholderChanged = c.changed(placeholder)
    val itemsChanged = c.changedInstance(items)
    val totalChanged = (if (placeholderChanged) 4 else 2) or changed or
        (if (itemsChanged) 32 else 16) or
        (if (c.changedInstance(onFilterQueryChange)) 256 else 128)
    // Same skip test as ProductPickItem, over the placeholder, items and callback bits.
    if (c.shouldExecute((totalChanged and 0x93) != 146, totalChanged and 1)) {
        // The layout fills width and height with 16-unit padding on each side and 16 dp spacing
        // between entries, centred horizontally.
        val padding = PaddingValues(16.0f, 16.0f, 16.0f, 16.0f)
        val verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.0f.dp)
        val horizontalAlignment = Alignment.CenterHorizontally
        val modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f)
        // 0xe isolates the placeholder pair, which equals 4 when it changed. The item lambda is
        // rebuilt on that, on a new items instance, or on a changed onFilterQueryChange.
        var callbackChanged = (totalChanged and 0xe) == 4
        callbackChanged = callbackChanged or c.changedInstance(items)
        val onDiscardAllParam = (totalChanged and 0x380) == 256
        callbackChanged = callbackChanged or onDiscardAllParam
        var onUndo = c.rememberedValue()
        if (callbackChanged || onUndo == Composer.value) {
            onUndo = CloseBottomSheetContinuation(items, placeholder, onFilterQueryChange, 10)
            c.updateSlot(onUndo)
        }
        ComposeStubs.embedContent(
            modifier, null, padding, false, verticalArrangement,
            horizontalAlignment, null, false, null,
            onUndo as (Any) -> Unit, c, 221574, 458
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.currentScope()
    if (scope != null) {
        // The restart block captures all three parameters together with the caller's changed bits.
        scope.updateBlock = SectionListComposable(
            changed, placeholder, items, onFilterQueryChange
        )
    }
}
