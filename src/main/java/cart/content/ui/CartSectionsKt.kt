/*
 * Builds the cart's Jetpack Compose screens: shopping-list action menus, buy-later cards, the gift
 * picker, discount vouchers, quantity-discount sheets, price and quantity rows, and some text
 * styles. Every function opens a restart group, packs each parameter's change state into a dirty
 * bitmask, runs its body only when shouldExecute allows, and otherwise skips to the group end.
 * Each then hands updateScope a lambda built from its own arguments, so the composer can rerun
 * that function alone. Outer functions call inner ones and pass shifted slices of their dirty
 * mask, so the callee can skip comparisons the caller already made. Layout nodes are opened and
 * closed by hand, and remembered values are read by position in the slot table, so the order of
 * node and remember calls in each group must not change between passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cart.content.ui

import app.cart.collect.runInComposer
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.LabelCardItem
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.cart.content.model.data.DiscountSection
import cz.pridador.base.cart.content.model.data.DiscountVoucher
import cz.pridador.base.cart.content.model.data.GiftGroup
import cz.pridador.base.cart.content.model.data.PickServiceInfo
import cz.pridador.base.cart.content.model.data.QuantityDiscountContentList
import cz.pridador.base.lib.cart.common.model.data.Gift
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.resource.model.data.Drawable
import app.cache.ItemList
import app.cache.MappedFlow
import ba1.VoucherFieldState
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import coil.compose.ImagePainterKt
import app.ui2.PriceKt
import app.ui2.QuantityStepperKt
import io.ProductComposablesKt
import app.cart.messages.CartMessages
import app.richtext.Price
import app.resources2.DrawableResources
import td0.CartDrawables
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.CardKt
import app.ui.components.CardStyle
import app.ui.components.ComposeWidgets
import app.ui.components.PhoneInputFields
import app.gifts.CartViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import spacing.Spacers
import androidx.compose.animation.animateContentSize

public object CartSectionsKt {
    /**
     * Composable lambda instances are built once, when the object is initialised, and shared by
     * every caller. The first integer is the lambda's group key, which the composer uses to match
     * its slots from one pass to the next.
     */
    @JvmField
    public val lambda1: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(459976082, false, n40.i_2(3))

    @JvmField
    public val lambda2: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1609174851, false, n40.i_2(4))

    @JvmField
    public val lambda3: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-860808096, false, n40.i_2(5))

    @JvmField
    public val lambda4: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(580415466, false, mq.f_2(7))

    @JvmField
    public val lambda5: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-1649378135, false, mq.f_2(8))

    // Content of the icon button in ProductInfoRow
    @JvmField
    public val iconButtonContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1289855232, false, n40.i_2(6))

    @JvmField
    public val lambda7: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(736719146, false, mq.f_2(9))

    @JvmField
    public val lambda8: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1425845864, false, mq.f_2(10))

    @JvmField
    public val lambda9: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(796540909, false, ap.k0_2(19))

    /**
     * Shows a product-actions list titled with the product name: a remove item in red700, an
     * optional move-to-basket item in brandPrimaryLight, and a delete item in red500. Each item
     * runs the matching callback.
     */
    @JvmStatic
    public fun ShoppingListProductActions(
        product: ShoppingListProduct,
        onRemoveClick: kotlin.Function0<Any?>,
        onMoveToBasketClick: kotlin.Function0<Any?>,
        onDeleteClick: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        // Marks this call as a restartable scope. The composer can later rerun only this function
        // when something it read changes. Every path must reach endRestartGroup below.
        c.startRestartGroup(-1948936946)
        // Each parameter has a three-bit slot starting at bit 1. Within the slot, 2 marks the
        // value as unchanged and 4 as changed, shifted by the slot's position. For example, if
        // product changed but the three callbacks are the same instances, dirty is 4|16|128|1024 =
        // 1172.
        val dirty = changed or (if (c.changed(product)) 4 else 2) or (if (c.changedInstance(onRemoveClick)) 32 else 16) or
            (if (c.changedInstance(onMoveToBasketClick)) 256 else 128) or (if (c.changedInstance(onDeleteClick)) 2048 else 1024)
        // The mask keeps bit 0 (forced recomposition) and the low bit of the four slots. All
        // unchanged gives 2+16+128+1024 = 1170, which matches, so the body is skipped. The 1172
        // case from above masks to 1168 and runs.
        if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val name = product.product.name
            val removeIcon: Drawable.FromResources = DrawableResources.removeIcon
            val colorsLocal = AccountTheme.localColors
            // The colour is read from the theme composition local, so a theme change re-runs this
            // body even when all four arguments are unchanged.
            val removeColor = (c.consume(colorsLocal) as ColorTheme).red700
            val removeText = StringResources.stringResource(CartMessages.removeAction, c)
            val removeItem = LabelCardItem(removeIcon, removeColor, removeText, onRemoveClick, false, 48)
            // A move-to-basket item exists only when the product carries a move action with a
            // non-null name and canBuy is true. A named action with canBuy false gives null here,
            // so the list gets null in its middle position.
            val actionName = product.onMoveToBasketClick?.name?.takeIf { product.canBuy }
            val moveToBasketItem: LabelCardItem?
            if (actionName == null) {
                // The empty group with its own key keeps both branches the same shape. Switching
                // between having and not having the item then swaps one group, instead of shifting
                // the slots of everything read after it.
                c.startReplaceGroup(-1412078046)
                c.endReplaceGroup()
                moveToBasketItem = null
            } else {
                c.startReplaceGroup(-1412078045)
                val cartIconRes = CartDrawables.cartIcon.resId
                val cartColor = (c.consume(colorsLocal) as ColorTheme).brandPrimaryLight
                // The item's label is the action's own name, not a string resource. This differs
                // from the remove and delete items.
                moveToBasketItem = LabelCardItem(cartIconRes, cartColor, actionName, onMoveToBasketClick, false, 48)
                c.endReplaceGroup()
            }
            val deleteIconRes = CartDrawables.deleteIcon.resId
            val deleteColor = (c.consume(colorsLocal) as ColorTheme).red500
            val deleteText = StringResources.stringResource(CartMessages.deleteAction, c)
            // The list always holds three positions. The middle one may be null, so whatever
            // ActionList does with a null entry decides what the user sees.
            ConfirmationScreens.ActionList(
                name,
                vd1.n_2.j1(
                    removeItem,
                    moveToBasketItem,
                    LabelCardItem(deleteIconRes, deleteColor, deleteText, onDeleteClick, false, 48),
                ),
                null, false, c, 64, 28,
            )
        } else {
            // When nothing changed, this reuses everything emitted last time and jumps past the
            // group, leaving the old UI in place.
            c.skipToGroupEnd()
        }
        // A non-null scope is returned only when the composer keeps this group restartable. When
        // it is null, no restart lambda is registered.
        val scope = c.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the original changed value, not dirty, so a restarted call
            // compares every parameter again from scratch.
            scope.updateScope(lm.f_2(product, onRemoveClick, onMoveToBasketClick, onDeleteClick, changed, 8) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Thin wrapper that gives BuyLaterCard its own restart scope. It compares all eight parameters
     * here once, and the card reuses that result.
     */
    @JvmStatic
    public fun BuyLaterProductItem(
        modifier: androidx.compose.ui.Modifier,
        product: ShoppingListProduct,
        productClick: kotlin.Function1<Any?, Any?>,
        actionClick: kotlin.Function1<Any?, Any?>,
        menuActionClick: kotlin.Function1<Any?, Any?>,
        menuActionFavouriteClick: kotlin.Function1<Any?, Any?>,
        menuActionDeleteClick: kotlin.Function1<Any?, Any?>,
        onPriceExplanationClick: kotlin.Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(298089834)
        // Eight slots fill bits 1 to 24. Modifier uses equality, while the seven callbacks use
        // changedInstance, which compares by identity. A new lambda with the same body therefore
        // counts as changed.
        val dirty = changed or (if (c.changed(modifier)) 4 else 2) or (if (c.changed(product)) 32 else 16) or
            (if (c.changedInstance(productClick)) 256 else 128) or (if (c.changedInstance(actionClick)) 2048 else 1024) or
            (if (c.changedInstance(menuActionClick)) 16384 else 8192) or (if (c.changedInstance(menuActionFavouriteClick)) 131072 else 65536) or
            (if (c.changedInstance(menuActionDeleteClick)) 1048576 else 524288) or
            (if (c.changedInstance(onPriceExplanationClick)) 8388608 else 4194304)
        // With all eight unchanged, dirty is 2+16+128+1024+8192+65536+524288+4194304 = 4793490,
        // which equals the masked value, so nothing runs.
        if (c.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            // The 0x1fffffe mask clears bit 0 and keeps all 24 slot bits. Every slot reaches
            // BuyLaterCard non-zero, so the card trusts these results instead of comparing again.
            BuyLaterCard(
                modifier, product, productClick, actionClick, menuActionClick, menuActionFavouriteClick,
                menuActionDeleteClick, onPriceExplanationClick, c, dirty and 0x1fffffe,
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // The restart lambda replays the same eight arguments with the caller's original
            // changed mask.
            scope.updateScope(mo.g_2(
                modifier, product, productClick, actionClick, menuActionClick, menuActionFavouriteClick,
                menuActionDeleteClick, onPriceExplanationClick, changed,
            ) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Renders one buy-later product as a full-width Card tagged "BuyLaterCard". The product and
     * all seven callbacks are captured into the card's content lambda.
     */
    @JvmStatic
    public fun BuyLaterCard(
        modifier: androidx.compose.ui.Modifier,
        product: ShoppingListProduct,
        productClick: kotlin.Function1<Any?, Any?>,
        actionClick: kotlin.Function1<Any?, Any?>,
        menuActionClick: kotlin.Function1<Any?, Any?>,
        menuActionFavouriteClick: kotlin.Function1<Any?, Any?>,
        menuActionDeleteClick: kotlin.Function1<Any?, Any?>,
        onPriceExplanationClick: kotlin.Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(1211893943)
        var dirty: Int
        // A slot is compared only when the caller left it at zero, meaning unknown. Called from
        // BuyLaterProductItem, the modifier slot is already 2 or 4, so (changed and 6) is non-zero
        // and the comparison is skipped. A caller passing 0 makes all eight comparisons run here.
        if ((changed and 6) == 0) {
            dirty = (if (c.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(product)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(productClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedInstance(actionClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (c.changedInstance(menuActionClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (c.changedInstance(menuActionFavouriteClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (c.changedInstance(menuActionDeleteClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (c.changedInstance(onPriceExplanationClick)) 8388608 else 4194304)
        }
        // Uses the same skip test as BuyLaterProductItem: the body is skipped only when all eight
        // slots carry the unchanged bit and bit 0 is clear.
        if (c.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            // The content lambda is re-wrapped on every run of this body, with a fixed key so the
            // composer matches it to the same slot. 27648 and 6 are the mask and defaults for
            // Card's own parameters.
            CardKt.Card(
                modifier.fillMaxWidth(1.0f), null, null, "BuyLaterCard",
                androidx.compose.runtime.internal.composableLambda(
                    c,
                    -1230031548, true,
                    cq.g_2(
                        product, onPriceExplanationClick, productClick, menuActionClick, menuActionDeleteClick,
                        actionClick, menuActionFavouriteClick, 6,
                    )
                ),
                c, 27648, 6,
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Replays the card with the same arguments and the caller's original mask when its
            // scope is invalidated.
            scope.updateScope(n40.a_2(
                modifier, product, productClick, actionClick, menuActionClick, menuActionFavouriteClick,
                menuActionDeleteClick, onPriceExplanationClick, changed,
            ) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Resolves the CartViewModel from the nearest ViewModelStoreOwner and shows a bottom sheet.
     * The sheet's content receives the view model and two values derived from its state.
     */
    @JvmStatic
    public fun CartViewModelScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(1592875597)
        // With no parameters, the only input to the skip decision is changed itself. A non-zero
        // value always runs the body. With 0, the composer decides whether it may skip.
        if (c.shouldExecute(changed != 0, changed and 1)) {
            // Composition fails with IllegalStateException when no ViewModelStoreOwner is in
            // scope. The screen therefore has to be hosted inside something that provides one.
            val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners with a default factory supply their creation extras, for example saved-state
            // access. Any other owner gets CreationExtras.Empty.
            val extras: androidx.lifecycle.viewmodel.CreationExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
            // The view model is looked up by class in the owner's store, so repeated compositions
            // under the same owner get the same instance back.
            val viewModel = app.cart.collect.runInComposer(c) { androidx.lifecycle.viewmodel.compose.viewModel(CartViewModel::class, owner, null, null, extras) } as CartViewModel
            val state = viewModel.state
            // The first remembered slot is created only when empty, on first composition, and
            // reused after that. The order of the three rememberedValue reads in this body must
            // stay fixed, because slots are matched by position.
            var firstFlow = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (firstFlow === empty) {
                firstFlow = MappedFlow(mw.c0_2(12), state)
                c.updateRememberedValue(firstFlow)
            }
            // Collection follows the lifecycle of the local owner, so the value stops updating
            // while the host is below the active state, and resumes when it returns.
            val firstState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(firstFlow as kotlinx.coroutines.flow.StateFlow<Any?>, c)
            // The second derived flow comes from the same state but is built from a different
            // value. It occupies the next remembered slot after the first.
            var secondFlow = c.rememberedValue()
            if (secondFlow === empty) {
                secondFlow = MappedFlow(mw.c0_2(13), state)
                c.updateRememberedValue(secondFlow)
            }
            val secondState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(secondFlow as kotlinx.coroutines.flow.StateFlow<Any?>, c)
            // The sheet state is remembered in its own slots. It starts expanded-only, as the true
            // argument is passed through to the library call.
            val sheetState = app.cart.collect.BottomSheetCalls.rememberModalBottomSheetState(true, null, c, 6, 2)
            // The dismiss callback is rebuilt only when a different view model instance arrives,
            // or on first composition. Otherwise the same callback object is reused, which keeps
            // BottomSheet's own change checks stable.
            val viewModelChanged = c.changedInstance(viewModel)
            var onDismiss = c.rememberedValue()
            if (viewModelChanged || onDismiss === empty) {
                onDismiss = n40.f0_2(viewModel, 0)
                c.updateRememberedValue(onDismiss)
            }
            // Both collected states are captured, rather than their current values, so the sheet
            // content reads them itself. Only that content recomposes when they change.
            ConfirmationScreens.BottomSheet(
                null, sheetState, onDismiss as kotlin.Function0<Any?>, 0L, 0L, null, false, false, false, false,
                androidx.compose.runtime.internal.composableLambda(c, -1172620764, true, ma1.i_2(viewModel, firstState, secondState, 8)), c, 0, 6, 1017,
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Replays this screen with the original changed mask.
            scope.updateScope(n40.i_2(changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows a gift picker: an optional spinner, a grid of gift groups, and a row holding a dismiss
     * button and a continue button. Continue is enabled only while at least one gift in any group
     * is selected.
     */
    @JvmStatic
    public fun GiftSelectionDialog(
        viewState: Boolean,
        groups: List<GiftGroup>,
        onGiftSelectionToggle: kotlin.Function2<Any?, Any?, Any?>,
        onContinueClicked: kotlin.Function0<Any?>,
        onDismissClicked: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(78015008)
        // groups is compared with changedInstance, which checks identity. A new list with equal
        // contents counts as changed, while the same list instance mutated in place counts as
        // unchanged and is not redrawn from here.
        val dirty = changed or (if (c.changed(viewState)) 4 else 2) or (if (c.changedInstance(groups)) 32 else 16) or
            (if (c.changedInstance(onGiftSelectionToggle)) 256 else 128) or (if (c.changedInstance(onContinueClicked)) 2048 else 1024) or
            (if (c.changedInstance(onDismissClicked)) 16384 else 8192)
        // With all five unchanged, dirty is 2+16+128+1024+8192 = 9362, which matches, so the body
        // is skipped.
        if (c.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // The spinner is emitted before the column, not in place of it, so the grid and
            // buttons are still composed while viewState is true.
            if (viewState) {
                c.startReplaceGroup(761505210)
                ConfirmationScreens.Spinner(null, 0, c, 3)
            } else {
                c.startReplaceGroup(759626362)
            }
            // Both branches share this endReplaceGroup. Only the opening key differs, which keeps
            // the slot layout consistent when viewState flips.
            c.endReplaceGroup()
            val baseModifier = androidx.compose.ui.Modifier.Companion
            // Column holding the gift grid and the button row
            val columnModifier = r1.m_2.s(baseModifier)
            // The column stacks the grid above the button row, aligned top and start.
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, c, 0)
            // This key identifies the node's position in the composition. It is folded into an Int
            // below and stored on the node.
            val columnKey = c.compositeKeyHashCode
            val columnLocals = c.currentCompositionLocalMap
            val columnMaterialized = c.materialize(columnModifier)
            // The Long key is folded by xor-ing its upper 32 bits into its lower 32. For example,
            // 0x0000000100000002 becomes 3.
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // On first composition a new layout node is created. On later passes the existing node
            // is reused. This must be paired with the endNode at the end of the body, after the
            // row's endNode.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            // Updater.set writes the value to the node only when inserting or when it differs from
            // the remembered copy, so an unchanged policy costs no update.
            androidx.compose.runtime.Updater<Nothing>(c).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(c).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(c).set(columnHash, setHash)
            val setHashIfNeeded = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            // Unlike set, reconcile applies its block on every pass, whether or not anything
            // changed.
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(setHashIfNeeded)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(c).set(columnMaterialized, setModifier)
            val gridCells = u1.b_2(92f)
            val gridSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
            val padding = 16f
            val gridPadding = r1.m_2.b(2f, padding, 0.0f)
            // The grid content is rebuilt when the toggle callback's slot reads 256 (changed), or
            // when groups is a different instance. For example, the same toggle and a new list
            // still rebuild it, because changedInstance(groups) is true.
            val gridContentChanged = ((dirty and 0x380) == 256) or c.changedInstance(groups)
            var gridContent = c.rememberedValue()
            if (gridContentChanged || gridContent === androidx.compose.runtime.Composer.Empty) {
                gridContent = l3.o_2(groups, 22, onGiftSelectionToggle)
                c.updateRememberedValue(gridContent)
            }
            // The grid gets 8dp spacing between items and the remembered content built from groups
            // and the toggle callback. 1575936, 0 and 950 are the grid's own change and default
            // masks.
            yj.h_2.c(
                gridCells, null, null, gridPadding, null, gridSpacing, null, false, null, gridContent as kotlin.Function1<Any?, Any?>,
                c, 1575936, 0, 950,
            )
            // Row with the dismiss and continue buttons
            val rowModifier = baseModifier.fillMaxWidth(1.0f).padding(padding.dp)
            // The row spaces its two buttons 16dp apart and lines them up at the top.
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp), androidx.compose.ui.Alignment.Companion.Top, c, 6)
            val rowKey = c.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = c.materialize(rowModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(c).run { set(rowHash, setHash); reconcile(setHashIfNeeded) }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowMaterialized, setModifier)
            // The button content is rebuilt on every run, with the localized label looked up
            // through the composer.
            val dismissContent = OnlyText(0, 30, StringResources.stringResource(CartMessages.giftDismiss, c), null)
            val dismissStyle = ButtonStyle.TERTIARY
            val dismissBase = baseModifier.fillMaxWidth(1.0f)
            // The weight is the constant 1.0, so this check cannot fail. It keeps the same guard
            // that the weight modifier applies.
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Both buttons get weight 1 with fill, so they split the row's width equally whatever
            // their labels.
            val dismissModifier = dismissBase.h(
                androidx.compose.foundation.layout.LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
            )
            val weight = 1.0f
            // onDismissClicked sits in bits 13 to 15. Shifting right by 9 moves it to bits 4 to 6,
            // which is Button's onClick slot. A changed callback gives 16384 >> 9 = 32.
            ButtonKt.Button(
                dismissModifier, onDismissClicked, dismissStyle, dismissContent, null, null, false, false, false,
                null, null, false, "CartGiftNegativeButton", null, c, ((dirty shr 9) and 0x70) or 0x180, 384, 12272,
            )
            val continueContent = OnlyText(0, 30, StringResources.stringResource(CartMessages.giftContinue, c), null)
            val continueStyle = ButtonStyle.PRIMARY
            // For example, groups [[a unselected], [b selected]] gives true. An empty list, or
            // groups with no gifts, gives false, and continue stays disabled.
            val anyGiftSelected = groups.any { group -> group.gifts.any { gift -> gift.selected } }
            val continueBase = baseModifier.fillMaxWidth(1.0f)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // onContinueClicked sits in bits 10 to 12. Shifting right by 6 moves it into Button's
            // onClick slot, so 2048 becomes 32.
            ButtonKt.Button(
                continueBase.h(androidx.compose.foundation.layout.LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)),
                onContinueClicked, continueStyle, continueContent, null, null, anyGiftSelected, false, false,
                null, null, false, "CartGiftContinueButton", null, c, ((dirty shr 6) and 0x70) or 0x180, 384, 12208,
            )
            // The first endNode closes the row and the second closes the column. Swapping them, or
            // dropping one, leaves the node tree unbalanced.
            c.endNode()
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // The restart lambda replays all five inputs with the caller's original mask.
            scope.updateScope(av.j3_2(viewState, groups, onGiftSelectionToggle, onContinueClicked, onDismissClicked, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Renders one applied voucher as a full-width plain Card tagged "DiscountVoucherCard". Its
     * content shows the voucher's code, validity date and value, with a remove action.
     */
    @JvmStatic
    public fun DiscountVoucherItem(
        modifier: androidx.compose.ui.Modifier,
        voucher: DiscountVoucher,
        onRemoveClick: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(-1999222864)
        // modifier is never compared, so skipping depends on the caller's mask for that slot.
        // DiscountSectionContent passes 6, which gives 6|16|128 masked by 0x93 = 146 when voucher
        // and callback are unchanged, so the body is skipped.
        val dirty = changed or (if (c.changed(voucher)) 32 else 16) or (if (c.changedInstance(onRemoveClick)) 256 else 128)
        if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // A voucher with no code shows an empty string instead of failing.
            val code = voucher.code ?: ""
            val dateValidTo = voucher.dateValidTo
            val value = voucher.value
            val cardModifier = modifier.fillMaxWidth(1.0f)
            // The card content captures the resolved code, the voucher itself, the remove
            // callback, and the date and value read once here.
            val content = androidx.compose.runtime.internal.composableLambda(c, 248499203, true, av.z1_2(code, voucher, onRemoveClick, dateValidTo, value))
            CardKt.Card(cardModifier, CardStyle.plain, null, "DiscountVoucherCard", content, c, 27648, 4)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with the same modifier, voucher and callback under the caller's original
            // mask.
            scope.updateScope(mo.c_2(modifier, voucher, onRemoveClick, changed, 16) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows caption inserted into a localized format string, rendered by GrayCaption with its
     * default modifier.
     */
    @JvmStatic
    public fun FormattedCaption(changed: Int, caption: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(808624341)
        // The modifier slot is forced to 6, so only caption is compared. When the caption is
        // unchanged, dirty masked by 0x13 is 18, and nothing runs.
        val dirty = changed or 6 or (if (c.changed(caption)) 32 else 16)
        var usedModifier = modifier
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The localized format must take exactly one string argument. A pattern with more
            // placeholders makes String.format throw at composition time.
            val formattedText = String.format(StringResources.stringResource(CartMessages.captionFormat, c), caption)
            val defaultModifier = androidx.compose.ui.Modifier.Companion
            // The call passes changed 6 and defaults 0, so GrayCaption treats the modifier slot as
            // unchanging and uses the modifier it is given.
            GrayCaption(defaultModifier, formattedText, c, 6, 0)
            // This value, not the parameter, is what the restart lambda replays.
            usedModifier = defaultModifier
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with usedModifier and the same caption.
            scope.updateScope(bn.c_2(usedModifier, caption, changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Lays out a row holding a weighted title, an optional green body text and a 22dp icon button.
     * The button calls onClick and draws the shared iconButtonContent.
     */
    @JvmStatic
    public fun ProductInfoRow(
        modifier: androidx.compose.ui.Modifier,
        title: String,
        body: String?,
        onClick: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(1296642430)
        // The modifier slot is fixed at 6, so only title, body and onClick are compared. All three
        // unchanged gives 6|16|128|1024, which masks to 1170 and skips.
        val dirty = changed or 6 or (if (c.changed(title)) 32 else 16) or (if (c.changed(body)) 256 else 128) or
            (if (c.changedInstance(onClick)) 2048 else 1024)
        val usedModifier: androidx.compose.ui.Modifier
        if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // Children sit 8dp apart and are centred vertically.
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.CenterVertically, c, 54)
            val rowKey = c.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.currentCompositionLocalMap
            val defaultModifier = androidx.compose.ui.Modifier.Companion
            // The row is built from Modifier.Companion, not from the modifier parameter.
            val rowMaterialized = c.materialize(defaultModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The title is wrapped in its own composable lambda and placed with a weight-1 layout
            // element, so it takes the space the other children leave.
            l2.z0_2.b(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), androidx.compose.runtime.internal.composableLambda(c, -750721787, true, mq.i_2(title, 7)), c, 48, 0)
            // The body is drawn only when it is non-null and non-empty. For example, "" draws
            // nothing, and the icon button then follows the title directly.
            if (body != null && body.length != 0) {
                c.startReplaceGroup(-2036972479)
                // body's slot, bits 7 to 9, shifted right by 6 lands in Text's first slot. A
                // changed body gives 256 >> 6 = 4.
                app.cart.collect.TextCalls.Text(
                    body, null, (c.consume(AccountTheme.localColors) as ColorTheme).green500, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, c, (dirty shr 6) and 0xe, 0, 262138,
                )
            } else {
                c.startReplaceGroup(1271043648)
            }
            c.endReplaceGroup()
            // onClick's slot, bits 10 to 12, shifted right by 9 lands in the button's first slot.
            // The button is fixed at 22dp.
            mg1.g_2.J(
                onClick, defaultModifier.size(22f.dp), false, null, null, iconButtonContent, c,
                ((dirty shr 9) and 0xe) or 0x180030, 60,
            )
            c.endNode()
            // This value is what the restart lambda replays on a later pass.
            usedModifier = defaultModifier
        } else {
            c.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with usedModifier and the same title, body and callback.
            scope.updateScope(lm.f_2(usedModifier, title, body, onClick, changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows a voucher text field filling the row, with a secondary "insert" button beside it.
     * Typing goes to onTextChanged, the button to onAddClick, and the done action to
     * onDoneClicked.
     */
    @JvmStatic
    public fun DiscountVoucherInput(
        textFieldState: s3.z_2,
        text: String,
        onAddClick: kotlin.Function0<Any?>,
        onTextChanged: kotlin.Function1<Any?, Any?>,
        onDoneClicked: kotlin.Function0<Any?>,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(887847112)
        // Five slots are compared here. modifier, slot 5, is left to the caller's mask.
        val dirty = changed or (if (c.changed(textFieldState)) 4 else 2) or (if (c.changed(text)) 32 else 16) or
            (if (c.changedInstance(onAddClick)) 256 else 128) or (if (c.changedInstance(onTextChanged)) 2048 else 1024) or
            (if (c.changedInstance(onDoneClicked)) 16384 else 8192)
        // Skipping also needs bit 16, the low bit of the modifier slot, set by the caller. With
        // changed = 0 and all five unchanged, dirty is 9362, which masks to 9362 instead of 74898,
        // so the body still runs.
        if (c.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // Row with the voucher field and the insert button
            val rowModifier = modifier.fillMaxWidth(1.0f)
            // The field and the button sit 8dp apart, aligned to the top.
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.Top, c, 6)
            val rowKey = c.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = c.materialize(rowModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill makes the field take all width the button leaves.
            val fieldWeight = androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)
            // 16384 is the changed value of onDoneClicked's slot, bits 13 to 15. Only then, or on
            // first composition, is the focus callback rebuilt.
            val doneChanged = (0xe000 and dirty) == 16384
            var focusCallback = c.rememberedValue()
            if (doneChanged || focusCallback === androidx.compose.runtime.Composer.Empty) {
                // The remembered callback captures onDoneClicked. Keeping the same instance across
                // passes stops the field from seeing a new argument each time.
                focusCallback = av.s1_2(14, onDoneClicked)
                c.updateRememberedValue(focusCallback)
            }
            // The field is tagged "DiscountVoucherField" and reads both the text and
            // textFieldState. The shifted dirty values pass text, textFieldState and onTextChanged
            // to the field's own slots.
            ComposeWidgets.TextField(
                l4.z_2.k(fieldWeight, focusCallback as kotlin.Function1<Any?, Any?>), null, text, null, null, null, null, 0L, false,
                null, false, null, false, false, false, false, false, 0, null, null, textFieldState, null, null,
                null, 0, null, null, 0, "DiscountVoucherField", null, onTextChanged, c,
                ((dirty shl 3) and 0x380) or 0x6006000, 0, (dirty and 0xe) or 0x30000000, (dirty shr 6) and 0x70,
                1609563882,
            )
            val buttonContent = OnlyText(0, 30, StringResources.stringResource(CartMessages.insertVoucher, c), null)
            // onAddClick's slot, bits 7 to 9, shifted right by 3 lands in Button's onClick slot,
            // bits 4 to 6. A changed callback gives 256 >> 3 = 32.
            ButtonKt.Button(
                null, onAddClick, ButtonStyle.SECONDARY, buttonContent, null, null, false, false, false, null,
                null, false, "InsertVoucherButton", null, c, ((dirty shr 3) and 0x70) or 0x180, 384, 12273,
            )
            // Closes the row node opened at the start of the body.
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with all six inputs and the original changed mask.
            scope.updateScope(ap.w_2(textFieldState, text, onAddClick, onTextChanged, onDoneClicked, modifier, changed, 14) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws a caption in 12sp gray5 text inside a plain row. Bit 0 of defaults means the caller
     * gave no modifier, and Modifier.Companion is used instead.
     */
    @JvmStatic
    public fun GrayCaption(modifier: androidx.compose.ui.Modifier, caption: String, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(-1304442230)
        val modifierDefaulted = defaults and 1
        var dirty: Int
        var usedModifier: androidx.compose.ui.Modifier
        // A defaulted modifier is marked static, 6, and never compared. Otherwise it is compared
        // only when the caller left its slot unknown.
        if (modifierDefaulted != 0) {
            dirty = changed or 6
            usedModifier = modifier
        } else if ((changed and 6) == 0) {
            usedModifier = modifier
            dirty = changed or (if (c.changed(modifier)) 4 else 2)
        } else {
            usedModifier = modifier
            dirty = changed
        }
        // caption is compared on every call, whatever the caller put in its slot.
        dirty = dirty or (if (c.changed(caption)) 32 else 16)
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The default is applied only inside the executing branch. A skipped pass keeps the
            // modifier it received.
            if (modifierDefaulted != 0) {
                usedModifier = androidx.compose.ui.Modifier.Companion
            }
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.Top, c, 0)
            val rowKey = c.compositeKeyHashCode
            val rowHash = ((rowKey ushr 32) xor rowKey).toInt()
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = c.materialize(usedModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // The fixed 12sp size overrides any size from the surrounding text style.
            val fontSize = 12.sp
            app.cart.collect.TextCalls.Text(
                caption, null, (c.consume(AccountTheme.localColors) as ColorTheme).gray5, null, fontSize, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, c, ((dirty shr 3) and 0xe) or 0x6000, 0, 262122,
            )
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Replays with the resolved modifier and the same defaults, so a defaulted call stays
            // defaulted when restarted.
            scope.updateScope(ca1.a0_2(usedModifier, caption, changed, defaults, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Renders the discount section: applied vouchers, a divider, a title that toggles expansion,
     * and, while expanded, a bottom sheet for entering a voucher. The section is framed by
     * dividers and 28dp gaps.
     */
    @JvmStatic
    public fun DiscountSectionContent(
        modifier: androidx.compose.ui.Modifier,
        discountSection: DiscountSection,
        discountVouchers: ItemList,
        onAddVoucherClick: kotlin.Function0<Any?>,
        onTextChanged: kotlin.Function1<Any?, Any?>,
        onSectionTitleClick: kotlin.Function0<Any?>,
        onRemoveVoucherClick: kotlin.Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(-1382887830)
        // The three data parameters use equality and the four callbacks use identity. Together
        // they fill slots 0 to 6.
        val dirty = changed or (if (c.changed(modifier)) 4 else 2) or (if (c.changed(discountSection)) 32 else 16) or
            (if (c.changed(discountVouchers)) 256 else 128) or (if (c.changedInstance(onAddVoucherClick)) 2048 else 1024) or
            (if (c.changedInstance(onTextChanged)) 16384 else 8192) or (if (c.changedInstance(onSectionTitleClick)) 131072 else 65536) or
            (if (c.changedInstance(onRemoveVoucherClick)) 1048576 else 524288)
        // All seven unchanged gives 2+16+128+1024+8192+65536+524288 = 599186, which matches, so
        // nothing is recomposed.
        if (c.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            // When the voucher list or the expanded state changes the column's height, the size
            // change is animated instead of jumping.
            val columnModifier = modifier.animateContentSize()
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, c, 0)
            val columnKey = c.compositeKeyHashCode
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.currentCompositionLocalMap
            val columnMaterialized = c.materialize(columnModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(c).set(columnHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(c).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // Despite its name, 8 is used both as the top spacer height and as the horizontal
            // inset of each voucher and the divider.
            val horizontalPadding = 8f
            val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
            Spacers.VerticalSpacer(columnScope, horizontalPadding, c, 54)
            // The loop lives in one replace group, so a change in voucher count only reshapes this
            // group, not the slots after it.
            c.startReplaceGroup(-2024514902)
            val vouchers = discountVouchers.items
            val size = vouchers.size
            var index = 0
            val empty = androidx.compose.runtime.Composer.Empty
            val baseModifier = androidx.compose.ui.Modifier.Companion
            // The loop has no keys, so each voucher's remembered callback is matched by position.
            // Removing the first voucher makes the second reuse the first one's slot, and
            // changed(voucher) then forces a rebuild.
            while (index < size) {
                val voucher: DiscountVoucher = vouchers[index]
                index++
                Spacers.VerticalSpacer(columnScope, 4f, c, 54)
                val voucherModifier = baseModifier.padding(horizontal = horizontalPadding.dp)
                // 1048576 is the changed value of onRemoveVoucherClick's slot, bits 19 to 21.
                // Either that or a different voucher at this position rebuilds the callback.
                val removeChanged = ((dirty and 0x380000) == 1048576) or c.changed(voucher)
                var onRemove = c.rememberedValue()
                if (removeChanged || onRemove === empty) {
                    // The remembered callback captures this voucher and the remove handler, so
                    // each row removes its own voucher.
                    onRemove = iu.i_2(28, voucher, onRemoveVoucherClick)
                    c.updateRememberedValue(onRemove)
                }
                // The 6 marks the modifier slot as static and leaves voucher and callback for
                // DiscountVoucherItem to compare.
                DiscountVoucherItem(voucherModifier, voucher, onRemove as kotlin.Function0<Any?>, c, 6)
            }
            c.endReplaceGroup()
            val sectionSpacing = 28f
            Spacers.VerticalSpacer(columnScope, sectionSpacing, c, 54)
            PhoneInputFields.Divider(baseModifier.padding(horizontal = horizontalPadding.dp), 0.0f, c, 6, 14)
            Spacers.VerticalSpacer(columnScope, sectionSpacing, c, 54)
            val titleModifier = baseModifier.padding(horizontal = horizontalPadding.dp)
            // onSectionTitleClick sits in bits 16 to 18. Shifting right by 6 gives bits 10 to 12,
            // IconTextButton's onClick slot, and 6 marks its modifier static. Text and expanded
            // stay unknown and are compared inside.
            IconTextButton(
                ((dirty shr 6) and 0x1c00) or 6, StringResources.stringResource(discountSection.title, c),
                onSectionTitleClick, titleModifier, c, discountSection.isExpanded,
            )
            // Expanded shows a sheet in addition to the title. Collapsed emits only an empty
            // group.
            if (discountSection.isExpanded) {
                c.startReplaceGroup(1665215003)
                // The sheet state is remembered inside the expanded group, so it is discarded when
                // the section collapses and created fresh on the next expansion.
                val sheetState = app.cart.collect.BottomSheetCalls.rememberModalBottomSheetState(true, null, c, 6, 2)
                var rememberedFieldState = c.rememberedValue()
                // The field state is created once per expansion. Collapsing removes this group
                // with its slots, so text typed earlier is not kept for the next opening.
                if (rememberedFieldState === empty) {
                    rememberedFieldState = VoucherFieldState()
                    c.updateRememberedValue(rememberedFieldState)
                }
                val fieldState = rememberedFieldState as VoucherFieldState
                // Dismissing the sheet calls onSectionTitleClick, the same toggle as the title, so
                // closing the sheet is expected to collapse the section.
                ConfirmationScreens.BottomSheet(
                    null, sheetState, onSectionTitleClick, 0L, 0L, null, false, false, false, false,
                    androidx.compose.runtime.internal.composableLambda(
                        c,
                        1358800386, true,
                        a2.o2(fieldState, discountSection, onAddVoucherClick, onTextChanged, 21)
                    ),
                    c, ((dirty shr 9) and 0x380) or 0x6000000, 6, 761,
                )
            } else {
                c.startReplaceGroup(1661647182)
            }
            // Closes whichever branch group was opened above.
            c.endReplaceGroup()
            Spacers.VerticalSpacer(columnScope, sectionSpacing, c, 54)
            PhoneInputFields.SectionDivider(null, false, null, c, 0, 15)
            Spacers.VerticalSpacer(columnScope, sectionSpacing, c, 54)
            // Closes the column node. The spacers and dividers after the loop must stay inside it
            // to keep the layout.
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with all seven inputs and the original changed mask.
            scope.updateScope(cq.g_2(
                modifier, discountSection, discountVouchers, onAddVoucherClick, onTextChanged, onSectionTitleClick,
                onRemoveVoucherClick, changed, 7,
            ) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws one selectable gift: a square image in a rounded, bordered, clickable box, with the
     * gift's name below. Clicking calls onGiftClick with this gift.
     */
    @JvmStatic
    public fun GiftItem(gift: Gift, onGiftClick: kotlin.Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(-228685147)
        // The slot for gift uses equality and the slot for onGiftClick uses identity. Both
        // unchanged gives 2|16, which masks to 18 and skips.
        val dirty = (if (c.changed(gift)) 4 else 2) or changed or (if (c.changedInstance(onGiftClick)) 32 else 16)
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, c, 48)
            val columnKey = c.compositeKeyHashCode
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.currentCompositionLocalMap
            val baseModifier = androidx.compose.ui.Modifier.Companion
            val columnMaterialized = c.materialize(baseModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater<Nothing>(c).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(c).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(c).set(columnHash, setHash)
            val setHashIfNeeded = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(setHashIfNeeded)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(c).set(columnMaterialized, setModifier)
            val boxBase = baseModifier.fillMaxWidth(1.0f)
            val borderWidth = 2f
            // The two colour branches use different group keys. Selecting a gift swaps the group
            // instead of only changing a value.
            val borderColor = if (gift.selected) {
                c.startReplaceGroup(-1002793475)
                (c.consume(AccountTheme.localColors) as ColorTheme).brand.secondary
            } else {
                c.startReplaceGroup(-1002792204)
                (c.consume(AccountTheme.localColors) as ColorTheme).gray3
            }
            c.endReplaceGroup()
            val cornerRadius = 8f
            // The border is drawn before clipping to the same 8dp shape, so the click ripple added
            // next stays inside the rounded corners.
            val borderedModifier = boxBase.border(borderWidth.dp, borderColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius))).clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius)))
            // The click callback is rebuilt when either the callback slot reads 32 (changed) or
            // the gift slot reads 4 (changed).
            val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
            var onClick = c.rememberedValue()
            if (clickChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = iu.i_2(27, gift, onGiftClick)
                c.updateRememberedValue(onClick)
            }
            // Padding comes after clickable, so the 8dp inner margin is also part of the touch
            // area.
            val boxModifier = borderedModifier.clickable(onClick = onClick as kotlin.Function0<Any?>).padding(cornerRadius.dp)
            // The box keeps its single child at top start, and its minimum constraints are not
            // propagated.
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxKey = c.compositeKeyHashCode
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = c.currentCompositionLocalMap
            val boxMaterialized = c.materialize(boxModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(boxLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(c).run { set(boxHash, setHash); reconcile(setHashIfNeeded) }
            androidx.compose.runtime.Updater<Nothing>(c).set(boxMaterialized, setModifier)
            // Full width with aspect ratio 1 makes every image square, whatever its source size.
            val imageModifier = baseModifier.fillMaxWidth(1.0f).aspectRatio(1.0f)
            // The image is loaded from imgUrl through Coil's painter. The gift name doubles as the
            // content description.
            app.cart.collect.FoundationCalls.Image(
                ImagePainterKt.rememberImagePainter(gift.imgUrl, null, null, c, 0, 62), gift.name, imageModifier,
                null, null, 0.0f, null, c, 392, 120,
            )
            // Closes the box before the name text, so the name sits under the box in the column
            // rather than inside it.
            c.endNode()
            // A gift with no name shows an empty text instead of failing.
            val name = gift.name ?: ""
            app.cart.collect.TextCalls.Text(
                name, baseModifier.padding(4f.dp), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, c, 48, 0, 262140,
            )
            // Closes the outer column node.
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with the same gift, callback and original mask.
            scope.updateScope(n40.k_2(gift, onGiftClick, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows a product's name as a two-line clickable headline, then its availability line when one
     * exists. The headline calls onProductClick and the availability line passes onCartClick on.
     */
    @JvmStatic
    public fun ProductEntityHeader(
        modifier: androidx.compose.ui.Modifier,
        productEntity: ProductEntity,
        onProductClick: kotlin.Function0<Any?>,
        onCartClick: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(864649450)
        // Four slots are compared. All unchanged gives 2|16|128|1024, which masks to 1170 and
        // skips.
        val dirty = changed or (if (c.changed(modifier)) 4 else 2) or (if (c.changed(productEntity)) 32 else 16) or
            (if (c.changedInstance(onProductClick)) 256 else 128) or (if (c.changedInstance(onCartClick)) 2048 else 1024)
        if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, c, 0)
            val columnKey = c.compositeKeyHashCode
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.currentCompositionLocalMap
            // The column uses the caller's modifier directly, so the caller controls the header's
            // size and padding.
            val columnMaterialized = c.materialize(modifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(c).set(columnHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(c).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val rememberedSource = c.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The interaction source is passed to clickable below along with a null indication.
            val interactionSource = (if (rememberedSource === empty) l1.q_2.w(c) else rememberedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
            // 256 is the changed value of onProductClick's slot. Only then, or on first
            // composition, is the wrapper callback rebuilt.
            val clickChanged = (dirty and 0x380) == 256
            var onClick = c.rememberedValue()
            if (clickChanged || onClick === empty) {
                onClick = mq.m_2(5, onProductClick)
                c.updateRememberedValue(onClick)
            }
            val clickCallback = onClick as kotlin.Function0<Any?>
            val baseModifier = androidx.compose.ui.Modifier.Companion
            // No indication is given, so tapping the name shows no ripple or highlight.
            val nameModifier = baseModifier.clickable(interactionSource = interactionSource, indication = null, onClick = clickCallback)
            // The headline4Medium style is copied with brand.primary as its colour, and the result
            // is passed to Text as its style.
            app.cart.collect.TextCalls.Text(
                productEntity.product.name, nameModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2,
                0, null,
                app.cart.collect.TextStyleCalls.copy(
                    (c.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline4Medium,
                    (c.consume(AccountTheme.localColors) as ColorTheme).brand.primary, 0L, null, null, 0L, 0, 0L, null,
                    null, 16777214,
                ),
                c, 0, 24960, 110588,
            )
            val availability = productEntity.product.availability
            // A null availability emits only an empty group, so the header can be the name alone.
            if (availability == null) {
                c.startReplaceGroup(-1035054393)
            } else {
                c.startReplaceGroup(-1035054392)
                // onCartClick's slot, bits 10 to 12, shifted left by 3 lands in bits 13 to 15,
                // Availability's fifth slot. The 6 marks its modifier static.
                ProductComposablesKt.Availability(
                    baseModifier, availability, null, productEntity.product.availabilityColor, onCartClick, c,
                    ((dirty shl 3) and 0xe000) or 6, 4,
                )
            }
            c.endReplaceGroup()
            // Closes the header column.
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with the four inputs and the original mask.
            scope.updateScope(lm.f_2(modifier, productEntity, onProductClick, onCartClick, changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Opens a sheet container with a newly remembered sheet state. Its content receives the
     * discount info and the discount, increase and decrease callbacks, and onClose runs when the
     * sheet closes.
     */
    @JvmStatic
    public fun QuantityDiscountDialog(
        info: QuantityDiscountContentList,
        onDiscountClick: kotlin.Function1<Any?, Any?>,
        onDecreaseClick: kotlin.Function0<Any?>,
        onIncreaseClick: kotlin.Function0<Any?>,
        onClose: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(-1385710889)
        val dirty = changed or (if (c.changed(info)) 4 else 2) or (if (c.changedInstance(onDiscountClick)) 32 else 16) or
            (if (c.changedInstance(onDecreaseClick)) 256 else 128) or (if (c.changedInstance(onIncreaseClick)) 2048 else 1024)
        // onClose is folded in separately into slot 4, bits 13 to 15, on top of the other four
        // slots.
        val dirtyWithClose = (if (c.changedInstance(onClose)) 16384 else 8192) or dirty
        // All five unchanged gives 2+16+128+1024+8192 = 9362, which matches, so the sheet is not
        // recomposed.
        if (c.shouldExecute((dirtyWithClose and 0x2493) != 9362, dirtyWithClose and 1)) {
            // onClose's slot shifted right by 6 lands in bits 7 to 9, the container's third slot,
            // where onClose is passed.
            ConfirmationScreens.SheetContainer(
                app.cart.collect.BottomSheetCalls.rememberModalBottomSheetState(true, null, c, 6, 2), 0L, onClose,
                androidx.compose.runtime.internal.composableLambda(c, -1981531978, true, a2.o2(info, onDiscountClick, onIncreaseClick, onDecreaseClick, 22)), c,
                ((dirtyWithClose shr 6) and 0x380) or 0xc00, 2,
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with the five inputs and the original mask.
            scope.updateScope(av.z1_2(info, onDiscountClick, onDecreaseClick, onIncreaseClick, onClose, changed, 16) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Shows a right-aligned row with an optional bordered price and an optional quantity stepper
     * labelled with the piece count. The decrease action is passed only when canDecrease is true.
     */
    @JvmStatic
    public fun PriceSummaryRow(
        modifier: androidx.compose.ui.Modifier,
        price: Price,
        quantity: Int,
        showPrice: Boolean,
        showQuantity: Boolean,
        canDecrease: Boolean,
        onIncreaseClick: kotlin.Function0<Any?>,
        onDecreaseClick: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(2005672357)
        // The modifier slot is fixed at 6. The seven other inputs fill slots 1 to 7 and decide
        // alone whether the body reruns.
        val dirty = changed or 6 or (if (c.changed(price)) 32 else 16) or (if (c.changed(quantity)) 256 else 128) or
            (if (c.changed(showPrice)) 2048 else 1024) or (if (c.changed(showQuantity)) 16384 else 8192) or
            (if (c.changed(canDecrease)) 131072 else 65536) or (if (c.changedInstance(onIncreaseClick)) 1048576 else 524288) or
            (if (c.changedInstance(onDecreaseClick)) 8388608 else 4194304)
        val usedModifier: androidx.compose.ui.Modifier
        // The skip value 4793490 matches only when every compared slot, together with the fixed
        // modifier slot, reads unchanged.
        if (c.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            val baseModifier = androidx.compose.ui.Modifier.Companion
            // The column always fills the width so the inner row can align to its end edge.
            val columnModifier = baseModifier.fillMaxWidth(1.0f)
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, c, 0)
            val columnKey = c.compositeKeyHashCode
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.currentCompositionLocalMap
            val columnMaterialized = c.materialize(columnModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater<Nothing>(c).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(c).set(columnLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(c).set(columnHash, setHash)
            val setHashIfNeeded = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(setHashIfNeeded)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(c).set(columnMaterialized, setModifier)
            val wrappedModifier = baseModifier.wrapContentWidth()
            val alignEnd = androidx.compose.ui.Alignment.Companion.End
            // wrapContentWidth plus end alignment pushes the row to the right edge of the column
            // instead of stretching it.
            val rowModifier = wrappedModifier.h(androidx.compose.foundation.layout.HorizontalAlignElement(alignEnd))
            val rowSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
            val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(rowSpacing, centerVertically, c, 54)
            val rowKey = c.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = c.materialize(rowModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(c).run { set(rowHash, setHash); reconcile(setHashIfNeeded) }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowMaterialized, setModifier)
            // The price shows only when both flags are true. For example, showPrice true with
            // showQuantity false leaves the row empty, and showQuantity true alone shows only the
            // stepper.
            if (showQuantity && showPrice) {
                c.startReplaceGroup(-693215174)
                // The price sits in a 1dp gray2 border with 4dp corners, inset 12 inside that
                // border.
                val priceModifier = layout.PaddingKt.padding(
                    baseModifier.border(1f.dp, (c.consume(AccountTheme.localColors) as ColorTheme).gray2, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4f))),
                    12f,
                )
                val pricePolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, c, 48)
                val priceKey = c.compositeKeyHashCode
                val priceHash = (priceKey xor (priceKey ushr 32)).toInt()
                val priceLocals = c.currentCompositionLocalMap
                val priceMaterialized = c.materialize(priceModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(c).set(pricePolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(c).set(priceLocals, setLocals)
                androidx.compose.runtime.Updater<Nothing>(c).run { set(priceHash, setHash); reconcile(setHashIfNeeded) }
                androidx.compose.runtime.Updater<Nothing>(c).set(priceMaterialized, setModifier)
                // price's slot shifted right by 3 lands in Price's first slot, so Price compares
                // it only when this call saw it as unknown.
                PriceKt.Price(price, null, null, 0L, 0, 0, false, null, null, null, c, (dirty shr 3) and 0xe, 1022)
                c.endNode()
            } else {
                c.startReplaceGroup(-699147613)
            }
            c.endReplaceGroup()
            if (showQuantity) {
                c.startReplaceGroup(-692668954)
                val stepperModifier = baseModifier.padding(vertical = 12f.dp)
                val stepperPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.Top, c, 0)
                val stepperKey = c.compositeKeyHashCode
                val stepperHash = (stepperKey xor (stepperKey ushr 32)).toInt()
                val stepperLocals = c.currentCompositionLocalMap
                val stepperMaterialized = c.materialize(stepperModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(c).set(stepperPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(c).set(stepperLocals, setLocals)
                androidx.compose.runtime.Updater<Nothing>(c).run { set(stepperHash, setHash); reconcile(setHashIfNeeded) }
                androidx.compose.runtime.Updater<Nothing>(c).set(stepperMaterialized, setModifier)
                // The label is the piece count formatted into a localized resource. When
                // canDecrease is false the stepper gets null instead of onDecreaseClick, and
                // onIncreaseClick's slot is shifted into the stepper's sixth slot.
                QuantityStepperKt.QuantityStepper(
                    null, StringResources.stringResource(CartCommonTranslations.labelPcs.format(quantity), c), true,
                    null, if (canDecrease) onDecreaseClick else null, onIncreaseClick, c,
                    (0x70000 and (dirty shr 3)) or 0x180, 9,
                )
                c.endNode()
            } else {
                c.startReplaceGroup(-699147613)
            }
            c.endReplaceGroup()
            // The first endNode closes the row and the second the column.
            c.endNode()
            c.endNode()
            // The executing branch records Modifier.Companion for the restart lambda.
            usedModifier = baseModifier
        } else {
            c.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with usedModifier and the other eight inputs under the original mask.
            scope.updateScope(n40.p0_2(
                usedModifier, price, quantity, showPrice, showQuantity, canDecrease, onIncreaseClick,
                onDecreaseClick, changed,
            ) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws one quantity-discount line: the amount, an optional percentage and the price. A
     * selected discount is red500 and bold, otherwise text.primary in normal weight. Tapping the
     * line calls onClick.
     */
    @JvmStatic
    public fun QuantityDiscountItem(
        modifier: androidx.compose.ui.Modifier,
        discount: ProductQuantityDiscount,
        onClick: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(2139531246)
        // The modifier slot is fixed at 6. Discount and onClick unchanged gives 6|16|128, which
        // masks to 146 and skips.
        val dirty = changed or 6 or (if (c.changed(discount)) 32 else 16) or (if (c.changedInstance(onClick)) 256 else 128)
        val usedModifier: androidx.compose.ui.Modifier
        if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The selected and unselected branches use distinct group keys, so toggling selection
            // swaps a small group around the theme read.
            val textColor = if (discount.isSelected) {
                c.startReplaceGroup(-1199801260)
                (c.consume(AccountTheme.localColors) as ColorTheme).red500
            } else {
                c.startReplaceGroup(-1199800075)
                (c.consume(AccountTheme.localColors) as ColorTheme).text.primary
            }
            c.endReplaceGroup()
            val fontWeight = if (discount.isSelected) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal
            // 256 is the changed value of onClick's slot. The wrapper is rebuilt only then, or on
            // first composition.
            val clickChanged = (dirty and 0x380) == 256
            var rememberedClick = c.rememberedValue()
            if (clickChanged || rememberedClick === androidx.compose.runtime.Composer.Empty) {
                rememberedClick = mq.m_2(10, onClick)
                c.updateRememberedValue(rememberedClick)
            }
            val clickCallback = rememberedClick as kotlin.Function0<Any?>
            val baseModifier = androidx.compose.ui.Modifier.Companion
            // The clickable area covers the whole row, including its 2dp vertical padding.
            val rowModifier = baseModifier.clickable(onClick = clickCallback).padding(vertical = 2f.dp)
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.Top, c, 6)
            val rowKey = c.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = c.materialize(rowModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            val amountWeight = androidx.compose.foundation.layout.LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // The amount text takes weight 1. With a percentage, the amount and the percentage
            // split the width left after the unweighted price.
            app.cart.collect.TextCalls.Text(
                StringResources.stringResource(discount.amountText, c), amountWeight, textColor, null, 0L, null,
                fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262072,
            )
            // Without a percentage, the empty group keeps the layout consistent, and the amount
            // alone takes the free width.
            val percentage = discount.percentage
            if (percentage == null) {
                c.startReplaceGroup(-1983186252)
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(-1983186251)
                if (!(1.0f > 0.0)) {
                    androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                val percentageWeight = androidx.compose.foundation.layout.LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                // The percentage is shown with a literal % appended. For example, a value of 15
                // reads "15%".
                app.cart.collect.TextCalls.Text(
                    percentage + "%", percentageWeight, textColor, null, 0L, null, fontWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, c, 0, 0, 262072,
                )
                c.endReplaceGroup()
            }
            // The price text has no weight, so it keeps its natural width at the row's end.
            app.cart.collect.TextCalls.Text(
                StringResources.stringResource(discount.priceText, c), baseModifier, textColor, null, 0L, null,
                fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 48, 0, 262072,
            )
            c.endNode()
            usedModifier = baseModifier
        } else {
            c.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with usedModifier, the same discount and callback, and the original mask.
            scope.updateScope(mo.c_2(usedModifier, discount, onClick, changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws a clickable row with a 24dp blue500 icon and medium-weight brandPrimary text. The icon
     * switches between the expanded and collapsed drawables according to expanded.
     */
    @JvmStatic
    public fun IconTextButton(
        changed: Int,
        text: String,
        onClick: kotlin.Function0<Any?>,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        expanded: Boolean,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(-758983654)
        var dirty: Int
        // Like BuyLaterCard, each slot is compared only when the caller left it at zero.
        // DiscountSectionContent supplies modifier and onClick, so only text and expanded are
        // checked here.
        if ((changed and 6) == 0) {
            dirty = (if (c.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changed(expanded)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedInstance(onClick)) 2048 else 1024)
        }
        if (c.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // Switching the icon by expanded is the only visual cue of state here. The text stays
            // the same in both states.
            val icon: Drawable.FromResources =
                if (expanded) DrawableResources.expandedIcon else DrawableResources.collapsedIcon
            // The 0x1c00 mask isolates onClick's slot, bits 10 to 12, and 2048 is its changed
            // value. Only then is the click wrapper rebuilt.
            val clickChanged = (dirty and 0x1c00) == 2048
            var rememberedClick = c.rememberedValue()
            if (clickChanged || rememberedClick === androidx.compose.runtime.Composer.Empty) {
                rememberedClick = mq.m_2(6, onClick)
                c.updateRememberedValue(rememberedClick)
            }
            // The caller's modifier gets the click, so any padding the caller set is also
            // tappable.
            val rowModifier = modifier.clickable(onClick = rememberedClick as kotlin.Function0<Any?>)
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.CenterVertically, c, 54)
            val rowKey = c.compositeKeyHashCode
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.currentCompositionLocalMap
            val rowMaterialized = c.materialize(rowModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(c).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(c).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(c).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val iconModifier = androidx.compose.ui.Modifier.Companion.size(24f.dp)
            val painter = runInComposer(c) { androidx.compose.ui.res.painterResource(icon.resId) }
            val colorsLocal = AccountTheme.localColors
            // The icon has no content description, so accessibility services read only the text
            // that follows.
            app.cart.collect.IconCalls.Icon(painter, null, iconModifier, (c.consume(colorsLocal) as ColorTheme).blue500, c, 440, 0)
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
            // text's slot, bits 4 to 6, shifted right by 3 lands in Text's first slot.
            app.cart.collect.TextCalls.Text(
                text, null, (c.consume(colorsLocal) as ColorTheme).brandPrimary, null, 0L, null, fontWeight, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, c, ((dirty shr 3) and 0xe) or 0x180000, 0, 262074,
            )
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with the same four inputs and the original mask.
            scope.updateScope(ap.q_2(modifier, text, expanded, onClick, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Opens a modal sheet whose content is built from the pick-service info and onSelectItem.
     * onClosed runs when the sheet closes.
     */
    @JvmStatic
    public fun PickServiceBottomSheet(
        pickServiceInfo: PickServiceInfo,
        onSelectItem: kotlin.Function1<Any?, Any?>,
        onClosed: kotlin.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(1994535960)
        // Three slots are compared. All unchanged gives 2|16|128 = 146, which matches the masked
        // value and skips.
        val dirty = (if (c.changed(pickServiceInfo)) 4 else 2) or changed or (if (c.changedInstance(onSelectItem)) 32 else 16) or
            (if (c.changedInstance(onClosed)) 256 else 128)
        if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // onClosed's slot, bits 7 to 9, shifted right by 6 lands in the sheet's first slot,
            // where onClosed is passed.
            ConfirmationScreens.ModalSheet(
                onClosed, false, 0L, androidx.compose.runtime.internal.composableLambda(c, -384960585, true, mo.d_2(pickServiceInfo, 18, onSelectItem)), c,
                ((dirty shr 6) and 0xe) or 0xc00, 6,
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // Restarts with the same info and callbacks under the original mask.
            scope.updateScope(mo.c_2(changed, 18, pickServiceInfo, onClosed, onSelectItem) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws full-width 16sp medium text in text.primary. The modifier parameter is not applied.
     */
    @JvmStatic
    public fun SubtitleText(changed: Int, text: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(1169953573)
        // Only text is compared. The modifier slot is fixed at 6, so an unchanged text gives 22,
        // which masks to 18 and skips.
        val dirty = changed or 6 or (if (c.changed(text)) 32 else 16)
        val usedModifier: androidx.compose.ui.Modifier
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val baseModifier = androidx.compose.ui.Modifier.Companion
            val textModifier = baseModifier.fillMaxWidth(1.0f)
            val fontSize = 16.sp
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
            // text's slot shifted right by 3 lands in Text's first slot. The other bits are fixed
            // values for the parameters set here.
            app.cart.collect.TextCalls.Text(
                text, textModifier, (c.consume(AccountTheme.localColors) as ColorTheme).text.primary, null, fontSize,
                null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                ((dirty shr 3) and 0xe) or 0x186000, 0, 262056,
            )
            usedModifier = baseModifier
        } else {
            c.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(bn.c_2(usedModifier, text, changed, 13) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws full-width, centred 20sp medium text with a 26sp line height in brandPrimaryLight. The
     * modifier parameter is not applied.
     */
    @JvmStatic
    public fun HighlightText(changed: Int, text: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
        val c = composer as androidx.compose.runtime.Composer
        c.startRestartGroup(-623115063)
        val dirty = changed or 6 or (if (c.changed(text)) 32 else 16)
        val usedModifier: androidx.compose.ui.Modifier
        if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val baseModifier = androidx.compose.ui.Modifier.Companion
            val textModifier = baseModifier.fillMaxWidth(1.0f)
            val fontSize = 20.sp
            val lineHeight = 26.sp
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
            // The line height is fixed at 26sp, so text that wraps keeps the same spacing between
            // lines at any length.
            app.cart.collect.TextCalls.Text(
                text, textModifier, (c.consume(AccountTheme.localColors) as ColorTheme).brandPrimaryLight, null, fontSize,
                null, fontWeight, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, lineHeight, 0, false, 0, 0, null, null, c,
                ((dirty shr 3) and 0xe) or 0x186000, 48, 258984,
            )
            usedModifier = baseModifier
        } else {
            c.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.updateScope(bn.c_2(usedModifier, text, changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
