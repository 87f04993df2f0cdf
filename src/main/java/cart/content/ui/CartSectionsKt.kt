package cart.content.ui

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
import app.alza.button.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.ui2.ImagePainterKt
import app.ui2.PriceKt
import app.ui2.QuantityStepperKt
import io.ProductComposablesKt
import app.cart.messages.CartMessages
import app.richtext.Price
import app.resources2.DrawableResources
import td0.CartDrawables
import te1.TextResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.CardKt
import app.ui.components.CardStyle
import app.ui.components.ComposeWidgets
import app.ui.components.PhoneInputFields
import app.gifts.CartViewModel

public object CartSectionsKt {
    @JvmField
    public val lambda1: h3.g_2 = h3.g_2(n40.i_2(3), false, 459976082)

    @JvmField
    public val lambda2: h3.g_2 = h3.g_2(n40.i_2(4), false, -1609174851)

    @JvmField
    public val lambda3: h3.g_2 = h3.g_2(n40.i_2(5), false, -860808096)

    @JvmField
    public val lambda4: h3.g_2 = h3.g_2(mq.f_2(7), false, 580415466)

    @JvmField
    public val lambda5: h3.g_2 = h3.g_2(mq.f_2(8), false, -1649378135)

    // Content of the icon button in ProductInfoRow
    @JvmField
    public val iconButtonContent: h3.g_2 = h3.g_2(n40.i_2(6), false, 1289855232)

    @JvmField
    public val lambda7: h3.g_2 = h3.g_2(mq.f_2(9), false, 736719146)

    @JvmField
    public val lambda8: h3.g_2 = h3.g_2(mq.f_2(10), false, 1425845864)

    @JvmField
    public val lambda9: h3.g_2 = h3.g_2(ap.k0_2(19), false, 796540909)

    @JvmStatic
    public fun ShoppingListProductActions(
        product: ShoppingListProduct,
        onRemoveClick: ke1.a_2,
        onMoveToBasketClick: ke1.a_2,
        onDeleteClick: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(-1948936946)
        // Each parameter owns a three-bit slot in the dirty mask: 2 means unchanged and 4 means
        // changed, shifted 3 bits per slot (product 2/4, onRemoveClick 16/32, onMoveToBasketClick
        // 128/256, onDeleteClick 1024/2048).
        val dirty = changed or (if (c.f(product)) 4 else 2) or (if (c.h(onRemoveClick)) 32 else 16) or
            (if (c.h(onMoveToBasketClick)) 256 else 128) or (if (c.h(onDeleteClick)) 2048 else 1024)
        // 0x493 keeps bit 0 and the low bit of the four slots; it equals 1170 (2|16|128|1024) only
        // when every argument reports unchanged. Only then, with bit 0 clear, may the body be
        // skipped.
        if (c.S(dirty and 1, (dirty and 0x493) != 1170)) {
            val name = product.product.name
            val removeIcon: Drawable.FromResources = DrawableResources.removeIcon
            val colorsLocal = AccountTheme.localColors
            val removeColor = (c.j(colorsLocal) as ColorTheme).red700
            val removeText = TextResources.stringResource(CartMessages.removeAction, c)
            val removeItem = LabelCardItem(removeIcon, removeColor, removeText, onRemoveClick, false, 48)
            // The move-to-basket entry needs both a non-null action name and product.canBuy. If
            // either is missing, the item is null and that action is not offered.
            val actionName = product.onMoveToBasketClick?.name?.takeIf { product.canBuy }
            val moveToBasketItem: LabelCardItem?
            if (actionName == null) {
                // Both branches open a group with its own key so the slot table stays aligned when
                // the item appears or disappears between compositions.
                c.c0(-1412078046)
                c.q(false)
                moveToBasketItem = null
            } else {
                c.c0(-1412078045)
                val cartIconRes = CartDrawables.cartIcon.resId
                val cartColor = (c.j(colorsLocal) as ColorTheme).brandPrimaryLight
                moveToBasketItem = LabelCardItem(cartIconRes, cartColor, actionName, onMoveToBasketClick, false, 48)
                c.q(false)
            }
            val deleteIconRes = CartDrawables.deleteIcon.resId
            val deleteColor = (c.j(colorsLocal) as ColorTheme).red500
            val deleteText = TextResources.stringResource(CartMessages.deleteAction, c)
            // The list may hold a null middle element when moving to the basket is unavailable.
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
            // Nothing changed, so the previous output is kept as it is.
            c.V()
        }
        // The restart lambda re-invokes this function with the original arguments and the caller's
        // changed flags when only this scope is invalidated.
        val scope = c.s()
        if (scope != null) {
            scope.d = lm.f_2(product, onRemoveClick, onMoveToBasketClick, onDeleteClick, changed, 8)
        }
    }

    @JvmStatic
    public fun BuyLaterProductItem(
        modifier: n3.r_2,
        product: ShoppingListProduct,
        productClick: ke1.d_2,
        actionClick: ke1.d_2,
        menuActionClick: ke1.d_2,
        menuActionFavouriteClick: ke1.d_2,
        menuActionDeleteClick: ke1.d_2,
        onPriceExplanationClick: ke1.d_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(298089834)
        // Eight parameters fill eight slots. onPriceExplanationClick sits in the highest one
        // (4194304/8388608).
        val dirty = changed or (if (c.f(modifier)) 4 else 2) or (if (c.f(product)) 32 else 16) or
            (if (c.h(productClick)) 256 else 128) or (if (c.h(actionClick)) 2048 else 1024) or
            (if (c.h(menuActionClick)) 16384 else 8192) or (if (c.h(menuActionFavouriteClick)) 131072 else 65536) or
            (if (c.h(menuActionDeleteClick)) 1048576 else 524288) or
            (if (c.h(onPriceExplanationClick)) 8388608 else 4194304)
        // 0x492493 covers the low bit of all eight slots; 4793490 is the value when all eight are
        // unchanged.
        if (c.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
            BuyLaterCard(
                modifier, product, productClick, actionClick, menuActionClick, menuActionFavouriteClick,
                menuActionDeleteClick, onPriceExplanationClick, c, dirty and 0x1fffffe,
            )
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = mo.g_2(
                modifier, product, productClick, actionClick, menuActionClick, menuActionFavouriteClick,
                menuActionDeleteClick, onPriceExplanationClick, changed,
            )
        }
    }

    @JvmStatic
    public fun BuyLaterCard(
        modifier: n3.r_2,
        product: ShoppingListProduct,
        productClick: ke1.d_2,
        actionClick: ke1.d_2,
        menuActionClick: ke1.d_2,
        menuActionFavouriteClick: ke1.d_2,
        menuActionDeleteClick: ke1.d_2,
        onPriceExplanationClick: ke1.d_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(1211893943)
        var dirty: Int
        // A slot already filled by the caller (non-zero) is trusted; only empty slots are compared
        // here. This is unlike the callers above, which always OR in their own comparison.
        if ((changed and 6) == 0) {
            dirty = (if (c.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.f(product)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.h(productClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.h(actionClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (c.h(menuActionClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (c.h(menuActionFavouriteClick)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (c.h(menuActionDeleteClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (c.h(onPriceExplanationClick)) 8388608 else 4194304)
        }
        if (c.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // The 1.0f fill makes the card take the full width. The test tag "BuyLaterCard"
            // identifies it in UI tests.
            CardKt.Card(
                r1.l2_2.d(modifier, 1.0f), null, null, "BuyLaterCard",
                h3.h_2.e(
                    -1230031548,
                    cq.g_2(
                        product, onPriceExplanationClick, productClick, menuActionClick, menuActionDeleteClick,
                        actionClick, menuActionFavouriteClick, 6,
                    ),
                    c,
                ),
                c, 27648, 6,
            )
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = n40.a_2(
                modifier, product, productClick, actionClick, menuActionClick, menuActionFavouriteClick,
                menuActionDeleteClick, onPriceExplanationClick, changed,
            )
        }
    }

    @JvmStatic
    public fun CartViewModelScreen(composer: z2.l, changed: Int) {
        val c = composer as z2.p_2
        c.e0(1592875597)
        // With no parameters, the body is skipped only when the caller passes 0 and does not force
        // recomposition.
        if (c.S(changed and 1, changed != 0)) {
            // This fails fast when no ViewModelStoreOwner is in scope, because the view model
            // cannot be resolved without one.
            val owner = r7.a_2.a(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that supply their own creation extras use them; any other owner falls back to
            // the empty default extras.
            val extras: q7.c_2 = if (owner is androidx.lifecycle.m_2) {
                owner.defaultViewModelCreationExtras
            } else {
                q7.a_2.b
            }
            val viewModel = rg.b_2.m0(CartViewModel::class, owner, null, extras, c) as CartViewModel
            val state = viewModel.state
            var firstFlow = c.N()
            val empty = z2.k_2.a
            // The mapped flows are created once and remembered. Recreating them on every
            // recomposition would restart collection.
            if (firstFlow === empty) {
                firstFlow = MappedFlow(mw.c0_2(12), state)
                c.n0(firstFlow)
            }
            val firstState = yj.h_2.o(firstFlow as af1.k2_2, c)
            var secondFlow = c.N()
            if (secondFlow === empty) {
                secondFlow = MappedFlow(mw.c0_2(13), state)
                c.n0(secondFlow)
            }
            val secondState = yj.h_2.o(secondFlow as af1.k2_2, c)
            val sheetState = u2.g7_2.f(true, null, c, 6, 2)
            val viewModelChanged = c.h(viewModel)
            var onDismiss = c.N()
            // The dismiss callback is rebuilt only when the view model instance changes; otherwise
            // the remembered one is reused.
            if (viewModelChanged || onDismiss === empty) {
                onDismiss = n40.f0_2(viewModel, 0)
                c.n0(onDismiss)
            }
            ConfirmationScreens.BottomSheet(
                null, sheetState, onDismiss as ke1.a_2, 0L, 0L, null, false, false, false, false,
                h3.h_2.e(-1172620764, ma1.i_2(viewModel, firstState, secondState, 8), c), c, 0, 6, 1017,
            )
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = n40.i_2(changed, 2)
        }
    }

    @JvmStatic
    public fun GiftSelectionDialog(
        viewState: Boolean,
        groups: List<GiftGroup>,
        onGiftSelectionToggle: ke1.f_2,
        onContinueClicked: ke1.a_2,
        onDismissClicked: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(78015008)
        // The Boolean viewState is compared with the primitive overload, and the lambdas are
        // compared by instance.
        val dirty = changed or (if (c.g(viewState)) 4 else 2) or (if (c.h(groups)) 32 else 16) or
            (if (c.h(onGiftSelectionToggle)) 256 else 128) or (if (c.h(onContinueClicked)) 2048 else 1024) or
            (if (c.h(onDismissClicked)) 16384 else 8192)
        if (c.S(dirty and 1, (dirty and 0x2493) != 9362)) {
            // The spinner overlays the dialog while loading but does not replace the content; the
            // grid and buttons below still compose.
            if (viewState) {
                c.c0(761505210)
                ConfirmationScreens.Spinner(null, 0, c, 3)
            } else {
                c.c0(759626362)
            }
            c.q(false)
            val baseModifier = n3.o_2.a
            // Column holding the gift grid and the button row
            val columnModifier = r1.m_2.s(baseModifier)
            val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, c, 0)
            val columnKey = c.T
            val columnLocals = c.l()
            val columnMaterialized = wd.e_2.O(columnModifier, c)
            // The 64-bit composite key is folded into an Int by xoring its high and low halves.
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val nodeFactory = n4.h_2.b
            c.g0()
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused.
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            val setMeasurePolicy = n4.h_2.f
            // The node's measure policy, locals, hash and modifier are applied in this fixed
            // order. The hash is set before the modifier is materialized on the node.
            z2.q_2.J(columnPolicy, setMeasurePolicy, c)
            val setLocals = n4.h_2.e
            z2.q_2.J(columnLocals, setLocals, c)
            val setHash = n4.h_2.g
            z2.q_2.x(c, columnHash, setHash)
            val setHashIfNeeded = n4.h_2.h
            z2.q_2.F(setHashIfNeeded, c)
            val setModifier = n4.h_2.d
            z2.q_2.J(columnMaterialized, setModifier, c)
            // The gift grid uses adaptive cells with a 92 minimum width and 8 spacing between
            // cells.
            val gridCells = u1.b_2(92f)
            val gridSpacing = r1.k_2.g(8f)
            val padding = 16f
            val gridPadding = r1.m_2.b(2f, padding, 0.0f)
            // (dirty and 0x380) == 256 means the toggle callback changed. The grid content is
            // rebuilt then, or when the groups list differs.
            val gridContentChanged = ((dirty and 0x380) == 256) or c.h(groups)
            var gridContent = c.N()
            if (gridContentChanged || gridContent === z2.k_2.a) {
                gridContent = l3.o_2(groups, 22, onGiftSelectionToggle)
                c.n0(gridContent)
            }
            yj.h_2.c(
                gridCells, null, null, gridPadding, null, gridSpacing, null, false, null, gridContent as ke1.d_2,
                c, 1575936, 0, 950,
            )
            // Row with the dismiss and continue buttons
            val rowModifier = r1.m_2.v(r1.l2_2.d(baseModifier, 1.0f), padding)
            val rowPolicy = r1.f2_2.a(r1.k_2.g(padding), n3.c_2.j, c, 6)
            val rowKey = c.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.l()
            val rowMaterialized = wd.e_2.O(rowModifier, c)
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(rowPolicy, setMeasurePolicy, c)
            z2.q_2.J(rowLocals, setLocals, c)
            l1.q_2.B(rowHash, c, setHash, c, setHashIfNeeded)
            z2.q_2.J(rowMaterialized, setModifier, c)
            val dismissContent = OnlyText(0, 30, TextResources.stringResource(CartMessages.giftDismiss, c), null)
            val dismissStyle = ButtonStyle.TERTIARY
            val dismissBase = r1.l2_2.d(baseModifier, 1.0f)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            val dismissModifier = dismissBase.h(
                r1.n1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
            )
            val weight = 1.0f
            ButtonKt.Button(
                dismissModifier, onDismissClicked, dismissStyle, dismissContent, null, null, false, false, false,
                null, null, false, "CartGiftNegativeButton", null, c, ((dirty shr 9) and 0x70) or 0x180, 384, 12272,
            )
            val continueContent = OnlyText(0, 30, TextResources.stringResource(CartMessages.giftContinue, c), null)
            val continueStyle = ButtonStyle.PRIMARY
            // Continue is enabled only when at least one gift in any group is selected. An empty
            // group list, or groups with no selection, leave it disabled.
            val anyGiftSelected = groups.any { group -> group.gifts.any { gift -> gift.selected } }
            val continueBase = r1.l2_2.d(baseModifier, 1.0f)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            ButtonKt.Button(
                continueBase.h(r1.n1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)),
                onContinueClicked, continueStyle, continueContent, null, null, anyGiftSelected, false, false,
                null, null, false, "CartGiftContinueButton", null, c, ((dirty shr 6) and 0x70) or 0x180, 384, 12208,
            )
            // The first close ends the button row node and the second ends the column node,
            // matching the two opening g0 calls.
            c.q(true)
            c.q(true)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = av.j3_2(viewState, groups, onGiftSelectionToggle, onContinueClicked, onDismissClicked, changed)
        }
    }

    @JvmStatic
    public fun DiscountVoucherItem(
        modifier: n3.r_2,
        voucher: DiscountVoucher,
        onRemoveClick: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(-1999222864)
        // The modifier slot is not compared here, so a changed modifier alone does not trigger
        // recomposition of this item.
        val dirty = changed or (if (c.f(voucher)) 32 else 16) or (if (c.h(onRemoveClick)) 256 else 128)
        if (c.S(dirty and 1, (dirty and 0x93) != 146)) {
            // A voucher with no code shows an empty string instead of failing.
            val code = voucher.code ?: ""
            val dateValidTo = voucher.dateValidTo
            val value = voucher.value
            val cardModifier = r1.l2_2.d(modifier, 1.0f)
            val content = h3.h_2.e(248499203, av.z1_2(code, voucher, onRemoveClick, dateValidTo, value), c)
            CardKt.Card(cardModifier, CardStyle.plain, null, "DiscountVoucherCard", content, c, 27648, 4)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = mo.c_2(modifier, voucher, onRemoveClick, changed, 16)
        }
    }

    @JvmStatic
    public fun FormattedCaption(changed: Int, caption: String, modifier: n3.r_2, composer: z2.l) {
        val c = composer as z2.p_2
        c.e0(808624341)
        val dirty = changed or 6 or (if (c.f(caption)) 32 else 16)
        var usedModifier = modifier
        if (c.S(dirty and 1, (dirty and 0x13) != 18)) {
            // The caption is substituted into the localized format string, so the resource must
            // contain exactly one string placeholder.
            val formattedText = String.format(TextResources.stringResource(CartMessages.captionFormat, c), caption)
            val defaultModifier = n3.o_2.a
            // This always passes the default modifier, so the modifier argument has no effect on
            // layout.
            GrayCaption(defaultModifier, formattedText, c, 6, 0)
            usedModifier = defaultModifier
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = bn.c_2(usedModifier, caption, changed, 11)
        }
    }

    @JvmStatic
    public fun ProductInfoRow(
        modifier: n3.r_2,
        title: String,
        body: String?,
        onClick: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(1296642430)
        val dirty = changed or 6 or (if (c.f(title)) 32 else 16) or (if (c.f(body)) 256 else 128) or
            (if (c.h(onClick)) 2048 else 1024)
        val usedModifier: n3.r_2
        if (c.S(dirty and 1, (dirty and 0x493) != 1170)) {
            val rowPolicy = r1.f2_2.a(r1.k_2.g(8f), n3.c_2.k, c, 54)
            val rowKey = c.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.l()
            val defaultModifier = n3.o_2.a
            val rowMaterialized = wd.e_2.O(defaultModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, c)
            z2.q_2.J(rowLocals, n4.h_2.e, c)
            z2.q_2.x(c, rowHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, c)
            z2.q_2.J(rowMaterialized, n4.h_2.d, c)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            l2.z0_2.b(r1.n1_2(1.0f, true), h3.h_2.e(-750721787, mq.i_2(title, 7), c), c, 48, 0)
            // The green body line is shown only for a non-null, non-empty body; otherwise an empty
            // group keeps the slot structure stable.
            if (body != null && body.length != 0) {
                c.c0(-2036972479)
                u2.kc_2.b(
                    body, null, (c.j(AccountTheme.localColors) as ColorTheme).green500, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, c, (dirty shr 6) and 0xe, 0, 262138,
                )
            } else {
                c.c0(1271043648)
            }
            c.q(false)
            mg1.g_2.J(
                onClick, r1.l2_2.p(defaultModifier, 22f), false, null, null, iconButtonContent, c,
                ((dirty shr 9) and 0xe) or 0x180030, 60,
            )
            c.q(true)
            usedModifier = defaultModifier
        } else {
            c.V()
            usedModifier = modifier
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = lm.f_2(usedModifier, title, body, onClick, changed, 12)
        }
    }

    @JvmStatic
    public fun DiscountVoucherInput(
        textFieldState: s3.z_2,
        text: String,
        onAddClick: ke1.a_2,
        onTextChanged: ke1.d_2,
        onDoneClicked: ke1.a_2,
        modifier: n3.r_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(887847112)
        val dirty = changed or (if (c.f(textFieldState)) 4 else 2) or (if (c.f(text)) 32 else 16) or
            (if (c.h(onAddClick)) 256 else 128) or (if (c.h(onTextChanged)) 2048 else 1024) or
            (if (c.h(onDoneClicked)) 16384 else 8192)
        if (c.S(dirty and 1, (0x12493 and dirty) != 74898)) {
            // Row with the voucher field and the insert button
            val rowModifier = r1.l2_2.d(modifier, 1.0f)
            val rowPolicy = r1.f2_2.a(r1.k_2.g(8f), n3.c_2.j, c, 6)
            val rowKey = c.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.l()
            val rowMaterialized = wd.e_2.O(rowModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, c)
            z2.q_2.J(rowLocals, n4.h_2.e, c)
            z2.q_2.x(c, rowHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, c)
            z2.q_2.J(rowMaterialized, n4.h_2.d, c)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            val fieldWeight = r1.n1_2(1.0f, true)
            // The focus callback wrapping onDoneClicked is rebuilt only when that callback reports
            // changed (16384 in its slot).
            val doneChanged = (0xe000 and dirty) == 16384
            var focusCallback = c.N()
            if (doneChanged || focusCallback === z2.k_2.a) {
                focusCallback = av.s1_2(14, onDoneClicked)
                c.n0(focusCallback)
            }
            ComposeWidgets.TextField(
                l4.z_2.k(fieldWeight, focusCallback as ke1.d_2), null, text, null, null, null, null, 0L, false,
                null, false, null, false, false, false, false, false, 0, null, null, textFieldState, null, null,
                null, 0, null, null, 0, "DiscountVoucherField", null, onTextChanged, c,
                ((dirty shl 3) and 0x380) or 0x6006000, 0, (dirty and 0xe) or 0x30000000, (dirty shr 6) and 0x70,
                1609563882,
            )
            val buttonContent = OnlyText(0, 30, TextResources.stringResource(CartMessages.insertVoucher, c), null)
            ButtonKt.Button(
                null, onAddClick, ButtonStyle.SECONDARY, buttonContent, null, null, false, false, false, null,
                null, false, "InsertVoucherButton", null, c, ((dirty shr 3) and 0x70) or 0x180, 384, 12273,
            )
            c.q(true)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = ap.w_2(textFieldState, text, onAddClick, onTextChanged, onDoneClicked, modifier, changed, 14)
        }
    }

    @JvmStatic
    public fun GrayCaption(modifier: n3.r_2, caption: String, composer: z2.l, changed: Int, defaults: Int) {
        val c = composer as z2.p_2
        c.e0(-1304442230)
        val modifierDefaulted = defaults and 1
        var dirty: Int
        var usedModifier: n3.r_2
        // When the modifier is defaulted its slot is marked static (6), and the default modifier
        // is substituted only inside the body.
        if (modifierDefaulted != 0) {
            dirty = changed or 6
            usedModifier = modifier
        } else if ((changed and 6) == 0) {
            usedModifier = modifier
            dirty = changed or (if (c.f(modifier)) 4 else 2)
        } else {
            usedModifier = modifier
            dirty = changed
        }
        dirty = dirty or (if (c.f(caption)) 32 else 16)
        if (c.S(dirty and 1, (dirty and 0x13) != 18)) {
            if (modifierDefaulted != 0) {
                usedModifier = n3.o_2.a
            }
            val rowPolicy = r1.f2_2.a(r1.k_2.a, n3.c_2.j, c, 0)
            val rowKey = c.T
            val rowHash = ((rowKey ushr 32) xor rowKey).toInt()
            val rowLocals = c.l()
            val rowMaterialized = wd.e_2.O(usedModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, c)
            z2.q_2.J(rowLocals, n4.h_2.e, c)
            z2.q_2.x(c, rowHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, c)
            z2.q_2.J(rowMaterialized, n4.h_2.d, c)
            // Captions are 12 sp in the gray5 theme color.
            val fontSize = mg1.g_2.q0(12)
            u2.kc_2.b(
                caption, null, (c.j(AccountTheme.localColors) as ColorTheme).gray5, null, fontSize, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, c, ((dirty shr 3) and 0xe) or 0x6000, 0, 262122,
            )
            c.q(true)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            // The defaults mask is forwarded so a restart again substitutes the default modifier.
            scope.d = ca1.a0_2(usedModifier, caption, changed, defaults, 10)
        }
    }

    @JvmStatic
    public fun DiscountSectionContent(
        modifier: n3.r_2,
        discountSection: DiscountSection,
        discountVouchers: ItemList,
        onAddVoucherClick: ke1.a_2,
        onTextChanged: ke1.d_2,
        onSectionTitleClick: ke1.a_2,
        onRemoveVoucherClick: ke1.d_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(-1382887830)
        val dirty = changed or (if (c.f(modifier)) 4 else 2) or (if (c.f(discountSection)) 32 else 16) or
            (if (c.f(discountVouchers)) 256 else 128) or (if (c.h(onAddVoucherClick)) 2048 else 1024) or
            (if (c.h(onTextChanged)) 16384 else 8192) or (if (c.h(onSectionTitleClick)) 131072 else 65536) or
            (if (c.h(onRemoveVoucherClick)) 1048576 else 524288)
        if (c.S(dirty and 1, (0x92493 and dirty) != 599186)) {
            // The column modifier is derived from the caller's modifier, so padding or size
            // applied by callers affects the whole section.
            val columnModifier = i1.i0_2.a(modifier, null, 3)
            val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, c, 0)
            val columnKey = c.T
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.l()
            val columnMaterialized = wd.e_2.O(columnModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, c)
            z2.q_2.J(columnLocals, n4.h_2.e, c)
            z2.q_2.x(c, columnHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, c)
            z2.q_2.J(columnMaterialized, n4.h_2.d, c)
            val horizontalPadding = 8f
            val columnScope = r1.e0_2.a
            mg1.g_2.O(columnScope, horizontalPadding, c, 54)
            c.c0(-2024514902)
            val vouchers = discountVouchers.items
            val size = vouchers.size
            var index = 0
            val empty = z2.k_2.a
            val baseModifier = n3.o_2.a
            // The voucher loop runs inside one group. An empty list emits nothing, leaving only
            // the spacers and divider that follow.
            while (index < size) {
                val voucher: DiscountVoucher = vouchers[index]
                index++
                mg1.g_2.O(columnScope, 4f, c, 54)
                val voucherModifier = r1.m_2.x(baseModifier, horizontalPadding, 0.0f, 2)
                // The per-voucher remove callback is remembered in slot order. It is rebuilt when
                // onRemoveVoucherClick changed (1048576 in its slot) or that voucher differs.
                val removeChanged = ((dirty and 0x380000) == 1048576) or c.f(voucher)
                var onRemove = c.N()
                if (removeChanged || onRemove === empty) {
                    onRemove = iu.i_2(28, voucher, onRemoveVoucherClick)
                    c.n0(onRemove)
                }
                // Each item receives a callback that already captures its voucher, so the item
                // itself never needs the voucher list.
                DiscountVoucherItem(voucherModifier, voucher, onRemove as ke1.a_2, c, 6)
            }
            c.q(false)
            val sectionSpacing = 28f
            mg1.g_2.O(columnScope, sectionSpacing, c, 54)
            PhoneInputFields.Divider(r1.m_2.x(baseModifier, horizontalPadding, 0.0f, 2), 0.0f, c, 6, 14)
            mg1.g_2.O(columnScope, sectionSpacing, c, 54)
            val titleModifier = r1.m_2.x(baseModifier, horizontalPadding, 0.0f, 2)
            IconTextButton(
                ((dirty shr 6) and 0x1c00) or 6, TextResources.stringResource(discountSection.title, c),
                onSectionTitleClick, titleModifier, c, discountSection.isExpanded,
            )
            // The bottom sheet with the voucher input composes only while the section is expanded.
            // Tapping the title again, or dismissing the sheet, calls the same
            // onSectionTitleClick.
            if (discountSection.isExpanded) {
                c.c0(1665215003)
                val sheetState = u2.g7_2.f(true, null, c, 6, 2)
                var rememberedFieldState = c.N()
                // The field state is remembered inside the expanded group, so collapsing the
                // section discards the typed text and a fresh state is created on the next
                // expansion.
                if (rememberedFieldState === empty) {
                    rememberedFieldState = VoucherFieldState()
                    c.n0(rememberedFieldState)
                }
                val fieldState = rememberedFieldState as VoucherFieldState
                ConfirmationScreens.BottomSheet(
                    null, sheetState, onSectionTitleClick, 0L, 0L, null, false, false, false, false,
                    h3.h_2.e(
                        1358800386,
                        a2.o2(fieldState, discountSection, onAddVoucherClick, onTextChanged, 21),
                        c,
                    ),
                    c, ((dirty shr 9) and 0x380) or 0x6000000, 6, 761,
                )
            } else {
                c.c0(1661647182)
            }
            c.q(false)
            mg1.g_2.O(columnScope, sectionSpacing, c, 54)
            PhoneInputFields.SectionDivider(null, false, null, c, 0, 15)
            mg1.g_2.O(columnScope, sectionSpacing, c, 54)
            c.q(true)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = cq.g_2(
                modifier, discountSection, discountVouchers, onAddVoucherClick, onTextChanged, onSectionTitleClick,
                onRemoveVoucherClick, changed, 7,
            )
        }
    }

    @JvmStatic
    public fun GiftItem(gift: Gift, onGiftClick: ke1.d_2, composer: z2.l, changed: Int) {
        val c = composer as z2.p_2
        c.e0(-228685147)
        // Both the gift and the click callback feed the remembered click below; a change in either
        // rebuilds it.
        val dirty = (if (c.f(gift)) 4 else 2) or changed or (if (c.h(onGiftClick)) 32 else 16)
        if (c.S(dirty and 1, (dirty and 0x13) != 18)) {
            val centerHorizontally = n3.c_2.n
            val columnPolicy = r1.a0_2.a(r1.k_2.c, centerHorizontally, c, 48)
            val columnKey = c.T
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.l()
            val baseModifier = n3.o_2.a
            val columnMaterialized = wd.e_2.O(baseModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            val setMeasurePolicy = n4.h_2.f
            z2.q_2.J(columnPolicy, setMeasurePolicy, c)
            val setLocals = n4.h_2.e
            z2.q_2.J(columnLocals, setLocals, c)
            val setHash = n4.h_2.g
            z2.q_2.x(c, columnHash, setHash)
            val setHashIfNeeded = n4.h_2.h
            z2.q_2.F(setHashIfNeeded, c)
            val setModifier = n4.h_2.d
            z2.q_2.J(columnMaterialized, setModifier, c)
            val boxBase = r1.l2_2.d(baseModifier, 1.0f)
            val borderWidth = 2f
            // The border color shows selection: the secondary brand color when selected and gray3
            // otherwise.
            val borderColor = if (gift.selected) {
                c.c0(-1002793475)
                (c.j(AccountTheme.localColors) as ColorTheme).brand.secondary
            } else {
                c.c0(-1002792204)
                (c.j(AccountTheme.localColors) as ColorTheme).gray3
            }
            c.q(false)
            val cornerRadius = 8f
            val borderedModifier = r3.h_2.b(
                l1.r_2.g(boxBase, borderWidth, borderColor, z1.f_2.b(cornerRadius)),
                z1.f_2.b(cornerRadius),
            )
            // 32 in the callback slot or 4 in the gift slot means changed.
            val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
            var onClick = c.N()
            if (clickChanged || onClick === z2.k_2.a) {
                onClick = iu.i_2(27, gift, onGiftClick)
                c.n0(onClick)
            }
            val boxModifier = r1.m_2.v(l1.r_2.m(borderedModifier, onClick as ke1.a_2, null, false, 15), cornerRadius)
            val boxPolicy = r1.r_2.d(n3.c_2.a, false)
            val boxKey = c.T
            val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = c.l()
            val boxMaterialized = wd.e_2.O(boxModifier, c)
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(boxPolicy, setMeasurePolicy, c)
            z2.q_2.J(boxLocals, setLocals, c)
            l1.q_2.B(boxHash, c, setHash, c, setHashIfNeeded)
            z2.q_2.J(boxMaterialized, setModifier, c)
            // The image is forced square (aspect ratio 1) across the full cell width so every tile
            // in the grid has the same height.
            val imageModifier = r1.m_2.h(r1.l2_2.d(baseModifier, 1.0f), 1.0f)
            l1.r_2.d(
                ImagePainterKt.rememberImagePainter(gift.imgUrl, null, null, c, 0, 62), gift.name, imageModifier,
                null, null, 0.0f, null, c, 392, 120,
            )
            c.q(true)
            // A gift without a name shows empty text under the image.
            val name = gift.name ?: ""
            u2.kc_2.b(
                name, r1.m_2.v(baseModifier, 4f), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, c, 48, 0, 262140,
            )
            c.q(true)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = n40.k_2(gift, onGiftClick, changed, 1)
        }
    }

    @JvmStatic
    public fun ProductEntityHeader(
        modifier: n3.r_2,
        productEntity: ProductEntity,
        onProductClick: ke1.a_2,
        onCartClick: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(864649450)
        val dirty = changed or (if (c.f(modifier)) 4 else 2) or (if (c.f(productEntity)) 32 else 16) or
            (if (c.h(onProductClick)) 256 else 128) or (if (c.h(onCartClick)) 2048 else 1024)
        if (c.S(dirty and 1, (dirty and 0x493) != 1170)) {
            val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, c, 0)
            val columnKey = c.T
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.l()
            val columnMaterialized = wd.e_2.O(modifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, c)
            z2.q_2.J(columnLocals, n4.h_2.e, c)
            z2.q_2.x(c, columnHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, c)
            z2.q_2.J(columnMaterialized, n4.h_2.d, c)
            val rememberedSource = c.N()
            val empty = z2.k_2.a
            // The interaction source is remembered on first composition and reused afterwards.
            val interactionSource = (if (rememberedSource === empty) l1.q_2.w(c) else rememberedSource) as p1.j_2
            // Only onProductClick decides whether the remembered click wrapper is rebuilt; the
            // product itself does not.
            val clickChanged = (dirty and 0x380) == 256
            var onClick = c.N()
            if (clickChanged || onClick === empty) {
                onClick = mq.m_2(5, onProductClick)
                c.n0(onClick)
            }
            val clickCallback = onClick as ke1.a_2
            val baseModifier = n3.o_2.a
            val nameModifier = l1.r_2.k(baseModifier, interactionSource, null, false, null, clickCallback, 28)
            u2.kc_2.b(
                productEntity.product.name, nameModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2,
                0, null,
                x4.o0_2.a(
                    (c.j(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline4Medium,
                    (c.j(AccountTheme.localColors) as ColorTheme).brand.primary, 0L, null, null, 0L, 0, 0L, null,
                    null, 16777214,
                ),
                c, 0, 24960, 110588,
            )
            val availability = productEntity.product.availability
            // Products without availability skip the availability row entirely, and onCartClick is
            // then never reachable from this header.
            if (availability == null) {
                c.c0(-1035054393)
            } else {
                c.c0(-1035054392)
                ProductComposablesKt.Availability(
                    baseModifier, availability, null, productEntity.product.availabilityColor, onCartClick, c,
                    ((dirty shl 3) and 0xe000) or 6, 4,
                )
            }
            c.q(false)
            c.q(true)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = lm.f_2(modifier, productEntity, onProductClick, onCartClick, changed, 7)
        }
    }

    @JvmStatic
    public fun QuantityDiscountDialog(
        info: QuantityDiscountContentList,
        onDiscountClick: ke1.d_2,
        onDecreaseClick: ke1.a_2,
        onIncreaseClick: ke1.a_2,
        onClose: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(-1385710889)
        val dirty = changed or (if (c.f(info)) 4 else 2) or (if (c.h(onDiscountClick)) 32 else 16) or
            (if (c.h(onDecreaseClick)) 256 else 128) or (if (c.h(onIncreaseClick)) 2048 else 1024)
        // onClose is folded in separately, in the fifth slot (8192/16384), before the skip test
        // over all five slots.
        val dirtyWithClose = (if (c.h(onClose)) 16384 else 8192) or dirty
        if (c.S(dirtyWithClose and 1, (dirtyWithClose and 0x2493) != 9362)) {
            ConfirmationScreens.SheetContainer(
                u2.g7_2.f(true, null, c, 6, 2), 0L, onClose,
                h3.h_2.e(-1981531978, a2.o2(info, onDiscountClick, onIncreaseClick, onDecreaseClick, 22), c), c,
                ((dirtyWithClose shr 6) and 0x380) or 0xc00, 2,
            )
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = av.z1_2(info, onDiscountClick, onDecreaseClick, onIncreaseClick, onClose, changed, 16)
        }
    }

    @JvmStatic
    public fun PriceSummaryRow(
        modifier: n3.r_2,
        price: Price,
        quantity: Int,
        showPrice: Boolean,
        showQuantity: Boolean,
        canDecrease: Boolean,
        onIncreaseClick: ke1.a_2,
        onDecreaseClick: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(2005672357)
        val dirty = changed or 6 or (if (c.f(price)) 32 else 16) or (if (c.d(quantity)) 256 else 128) or
            (if (c.g(showPrice)) 2048 else 1024) or (if (c.g(showQuantity)) 16384 else 8192) or
            (if (c.g(canDecrease)) 131072 else 65536) or (if (c.h(onIncreaseClick)) 1048576 else 524288) or
            (if (c.h(onDecreaseClick)) 8388608 else 4194304)
        val usedModifier: n3.r_2
        if (c.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val baseModifier = n3.o_2.a
            val columnModifier = r1.l2_2.d(baseModifier, 1.0f)
            val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, c, 0)
            val columnKey = c.T
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = c.l()
            val columnMaterialized = wd.e_2.O(columnModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            val setMeasurePolicy = n4.h_2.f
            z2.q_2.J(columnPolicy, setMeasurePolicy, c)
            val setLocals = n4.h_2.e
            z2.q_2.J(columnLocals, setLocals, c)
            val setHash = n4.h_2.g
            z2.q_2.x(c, columnHash, setHash)
            val setHashIfNeeded = n4.h_2.h
            z2.q_2.F(setHashIfNeeded, c)
            val setModifier = n4.h_2.d
            z2.q_2.J(columnMaterialized, setModifier, c)
            val wrappedModifier = r1.l2_2.y(baseModifier, 3)
            val alignEnd = n3.c_2.o
            val rowModifier = wrappedModifier.h(r1.w0_2(alignEnd))
            val rowSpacing = r1.k_2.g(8f)
            val centerVertically = n3.c_2.k
            val rowPolicy = r1.f2_2.a(rowSpacing, centerVertically, c, 54)
            val rowKey = c.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.l()
            val rowMaterialized = wd.e_2.O(rowModifier, c)
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(rowPolicy, setMeasurePolicy, c)
            z2.q_2.J(rowLocals, setLocals, c)
            l1.q_2.B(rowHash, c, setHash, c, setHashIfNeeded)
            z2.q_2.J(rowMaterialized, setModifier, c)
            // The bordered price box is shown only when both the quantity and the price are
            // enabled; showPrice alone shows nothing.
            if (showQuantity && showPrice) {
                c.c0(-693215174)
                val priceModifier = r1.m_2.v(
                    l1.r_2.g(
                        baseModifier, 1f, (c.j(AccountTheme.localColors) as ColorTheme).gray2, z1.f_2.b(4f),
                    ),
                    12f,
                )
                val pricePolicy = r1.f2_2.a(r1.k_2.a, centerVertically, c, 48)
                val priceKey = c.T
                val priceHash = (priceKey xor (priceKey ushr 32)).toInt()
                val priceLocals = c.l()
                val priceMaterialized = wd.e_2.O(priceModifier, c)
                c.g0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.q0()
                }
                z2.q_2.J(pricePolicy, setMeasurePolicy, c)
                z2.q_2.J(priceLocals, setLocals, c)
                l1.q_2.B(priceHash, c, setHash, c, setHashIfNeeded)
                z2.q_2.J(priceMaterialized, setModifier, c)
                // shr 3 moves the price slot (32) down to the first slot (4) of the Price call.
                PriceKt.Price(price, null, null, 0L, 0, 0, false, null, null, null, c, (dirty shr 3) and 0xe, 1022)
                c.q(true)
            } else {
                c.c0(-699147613)
            }
            c.q(false)
            if (showQuantity) {
                c.c0(-692668954)
                val stepperModifier = r1.m_2.x(baseModifier, 0.0f, 12f, 1)
                val stepperPolicy = r1.f2_2.a(r1.k_2.a, n3.c_2.j, c, 0)
                val stepperKey = c.T
                val stepperHash = (stepperKey xor (stepperKey ushr 32)).toInt()
                val stepperLocals = c.l()
                val stepperMaterialized = wd.e_2.O(stepperModifier, c)
                c.g0()
                if (c.S) {
                    c.k(nodeFactory)
                } else {
                    c.q0()
                }
                z2.q_2.J(stepperPolicy, setMeasurePolicy, c)
                z2.q_2.J(stepperLocals, setLocals, c)
                l1.q_2.B(stepperHash, c, setHash, c, setHashIfNeeded)
                z2.q_2.J(stepperMaterialized, setModifier, c)
                // The label is the quantity formatted into the "pcs" translation, for example 3
                // gives the pieces text with 3. Passing null as the decrease handler when
                // canDecrease is false is what disables the minus control.
                QuantityStepperKt.QuantityStepper(
                    null, TextResources.stringResource(CartCommonTranslations.labelPcs.format(quantity), c), true,
                    null, if (canDecrease) onDecreaseClick else null, onIncreaseClick, c,
                    (0x70000 and (dirty shr 3)) or 0x180, 9,
                )
                c.q(true)
            } else {
                c.c0(-699147613)
            }
            c.q(false)
            c.q(true)
            c.q(true)
            // Like the other text helpers, the rendered row uses the default modifier, and that is
            // what the restart lambda receives.
            usedModifier = baseModifier
        } else {
            c.V()
            usedModifier = modifier
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = n40.p0_2(
                usedModifier, price, quantity, showPrice, showQuantity, canDecrease, onIncreaseClick,
                onDecreaseClick, changed,
            )
        }
    }

    @JvmStatic
    public fun QuantityDiscountItem(
        modifier: n3.r_2,
        discount: ProductQuantityDiscount,
        onClick: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(2139531246)
        val dirty = changed or 6 or (if (c.f(discount)) 32 else 16) or (if (c.h(onClick)) 256 else 128)
        val usedModifier: n3.r_2
        if (c.S(dirty and 1, (dirty and 0x93) != 146)) {
            // The selected tier is highlighted in red500; the others use the primary text color.
            // The font weight switches along with it.
            val textColor = if (discount.isSelected) {
                c.c0(-1199801260)
                (c.j(AccountTheme.localColors) as ColorTheme).red500
            } else {
                c.c0(-1199800075)
                (c.j(AccountTheme.localColors) as ColorTheme).text.primary
            }
            c.q(false)
            val fontWeight = if (discount.isSelected) b5.w_2.k else b5.w_2.h
            val clickChanged = (dirty and 0x380) == 256
            var rememberedClick = c.N()
            if (clickChanged || rememberedClick === z2.k_2.a) {
                rememberedClick = mq.m_2(10, onClick)
                c.n0(rememberedClick)
            }
            val clickCallback = rememberedClick as ke1.a_2
            val baseModifier = n3.o_2.a
            val rowModifier = r1.m_2.x(l1.r_2.m(baseModifier, clickCallback, null, false, 15), 0.0f, 2f, 1)
            val rowPolicy = r1.f2_2.a(r1.k_2.g(8f), n3.c_2.j, c, 6)
            val rowKey = c.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.l()
            val rowMaterialized = wd.e_2.O(rowModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, c)
            z2.q_2.J(rowLocals, n4.h_2.e, c)
            z2.q_2.x(c, rowHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, c)
            z2.q_2.J(rowMaterialized, n4.h_2.d, c)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            // The amount text takes a weight of 1 and fills the remaining row width, pushing the
            // price text to the end.
            val amountWeight = r1.n1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            u2.kc_2.b(
                TextResources.stringResource(discount.amountText, c), amountWeight, textColor, null, 0L, null,
                fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262072,
            )
            val percentage = discount.percentage
            // The percentage column appears only when a percentage exists. Its value is shown with
            // a trailing "%", so 10 reads "10%".
            if (percentage == null) {
                c.c0(-1983186252)
                c.q(false)
            } else {
                c.c0(-1983186251)
                if (!(1.0f > 0.0)) {
                    s1.a_2.a("invalid weight; must be greater than zero")
                }
                val percentageWeight = r1.n1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                u2.kc_2.b(
                    percentage + "%", percentageWeight, textColor, null, 0L, null, fontWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, c, 0, 0, 262072,
                )
                c.q(false)
            }
            u2.kc_2.b(
                TextResources.stringResource(discount.priceText, c), baseModifier, textColor, null, 0L, null,
                fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 48, 0, 262072,
            )
            c.q(true)
            usedModifier = baseModifier
        } else {
            c.V()
            usedModifier = modifier
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = mo.c_2(usedModifier, discount, onClick, changed, 17)
        }
    }

    /**
     * The modifier here is the first parameter slot even though it is passed fourth. Callers must
     * encode their changed bits in slot order: modifier, text, expanded, onClick.
     */
    @JvmStatic
    public fun IconTextButton(
        changed: Int,
        text: String,
        onClick: ke1.a_2,
        modifier: n3.r_2,
        composer: z2.l,
        expanded: Boolean,
    ) {
        val c = composer as z2.p_2
        c.e0(-758983654)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (c.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.f(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.g(expanded)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.h(onClick)) 2048 else 1024)
        }
        if (c.S(dirty and 1, (dirty and 0x493) != 1170)) {
            // The icon reflects the expanded state and flips between the expanded and collapsed
            // drawables.
            val icon: Drawable.FromResources =
                if (expanded) DrawableResources.expandedIcon else DrawableResources.collapsedIcon
            // 2048 in the 0x1c00 slot means onClick changed, so its remembered wrapper is
            // replaced.
            val clickChanged = (dirty and 0x1c00) == 2048
            var rememberedClick = c.N()
            if (clickChanged || rememberedClick === z2.k_2.a) {
                rememberedClick = mq.m_2(6, onClick)
                c.n0(rememberedClick)
            }
            val rowModifier = l1.r_2.m(modifier, rememberedClick as ke1.a_2, null, false, 15)
            val rowPolicy = r1.f2_2.a(r1.k_2.g(8f), n3.c_2.k, c, 54)
            val rowKey = c.T
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = c.l()
            val rowMaterialized = wd.e_2.O(rowModifier, c)
            val nodeFactory = n4.h_2.b
            c.g0()
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.q0()
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, c)
            z2.q_2.J(rowLocals, n4.h_2.e, c)
            z2.q_2.x(c, rowHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, c)
            z2.q_2.J(rowMaterialized, n4.h_2.d, c)
            val iconModifier = r1.l2_2.p(n3.o_2.a, 24f)
            val painter = rg.b_2.Q(icon.resId, c, 0)
            val colorsLocal = AccountTheme.localColors
            u2.x5_2.b(painter, null, iconModifier, (c.j(colorsLocal) as ColorTheme).blue500, c, 440, 0)
            val fontWeight = b5.w_2.i
            u2.kc_2.b(
                text, null, (c.j(colorsLocal) as ColorTheme).brandPrimary, null, 0L, null, fontWeight, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, c, ((dirty shr 3) and 0xe) or 0x180000, 0, 262074,
            )
            c.q(true)
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = ap.q_2(modifier, text, expanded, onClick, changed, 5)
        }
    }

    @JvmStatic
    public fun PickServiceBottomSheet(
        pickServiceInfo: PickServiceInfo,
        onSelectItem: ke1.d_2,
        onClosed: ke1.a_2,
        composer: z2.l,
        changed: Int,
    ) {
        val c = composer as z2.p_2
        c.e0(1994535960)
        val dirty = (if (c.f(pickServiceInfo)) 4 else 2) or changed or (if (c.h(onSelectItem)) 32 else 16) or
            (if (c.h(onClosed)) 256 else 128)
        if (c.S(dirty and 1, (dirty and 0x93) != 146)) {
            ConfirmationScreens.ModalSheet(
                onClosed, false, 0L, h3.h_2.e(-384960585, mo.d_2(pickServiceInfo, 18, onSelectItem), c), c,
                ((dirty shr 6) and 0xe) or 0xc00, 6,
            )
        } else {
            c.V()
        }
        val scope = c.s()
        if (scope != null) {
            // The argument order here differs from the function signature, so the restart wrapper
            // must map these back to the correct parameters.
            scope.d = mo.c_2(changed, 18, pickServiceInfo, onClosed, onSelectItem)
        }
    }

    @JvmStatic
    public fun SubtitleText(changed: Int, text: String, modifier: n3.r_2, composer: z2.l) {
        val c = composer as z2.p_2
        c.e0(1169953573)
        val dirty = changed or 6 or (if (c.f(text)) 32 else 16)
        val usedModifier: n3.r_2
        if (c.S(dirty and 1, (dirty and 0x13) != 18)) {
            val baseModifier = n3.o_2.a
            val textModifier = r1.l2_2.d(baseModifier, 1.0f)
            // Subtitles use 16 sp in the primary text color across the full width.
            val fontSize = mg1.g_2.q0(16)
            val fontWeight = b5.w_2.i
            u2.kc_2.b(
                text, textModifier, (c.j(AccountTheme.localColors) as ColorTheme).text.primary, null, fontSize,
                null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                ((dirty shr 3) and 0xe) or 0x186000, 0, 262056,
            )
            usedModifier = baseModifier
        } else {
            c.V()
            usedModifier = modifier
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = bn.c_2(usedModifier, text, changed, 13)
        }
    }

    @JvmStatic
    public fun HighlightText(changed: Int, text: String, modifier: n3.r_2, composer: z2.l) {
        val c = composer as z2.p_2
        c.e0(-623115063)
        val dirty = changed or 6 or (if (c.f(text)) 32 else 16)
        val usedModifier: n3.r_2
        if (c.S(dirty and 1, (dirty and 0x13) != 18)) {
            val baseModifier = n3.o_2.a
            val textModifier = r1.l2_2.d(baseModifier, 1.0f)
            // Highlights use 20 sp with a 26 sp line height, which leaves room for wrapped lines.
            val fontSize = mg1.g_2.q0(20)
            val lineHeight = mg1.g_2.q0(26)
            val fontWeight = b5.w_2.i
            u2.kc_2.b(
                text, textModifier, (c.j(AccountTheme.localColors) as ColorTheme).brandPrimaryLight, null, fontSize,
                null, fontWeight, 0L, null, j5.k_2(3), lineHeight, 0, false, 0, 0, null, null, c,
                ((dirty shr 3) and 0xe) or 0x186000, 48, 258984,
            )
            usedModifier = baseModifier
        } else {
            c.V()
            usedModifier = modifier
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = bn.c_2(usedModifier, text, changed, 12)
        }
    }
}
