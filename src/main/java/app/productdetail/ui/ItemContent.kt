package app.productdetail.ui

import app.availability.ui.categoryItem
import app.box2box.ui.PlaceClickAction
import app.box2box.ui.showAddressCard
import app.box2box.ui.showPlaceCard
import app.buyback.ui.BuybackComposables2
import app.buyback.ui.BuybackPriceHeader
import app.cache.KeyedItem
import comparison.ComparisonPickerComposables
import app.comparison.ProductPickAction
import app.delivery.DeliveryAddressItem
import app.comparison.ActionInvoker
import app.gallery.GalleryComposables
import menu.ui.MenuRenderer
import app.payment.ui2.PaymentComponents
import app.payment.ui2.PaymentOptionSelectedCallback
import app.payment.ui2.PlaceSelectedHandler
import app.payment.ui2.PriceExplanationClickHandler
import app.payment.ui2.ProductAmountCallback
import app.payment.ui2.ProductDecreaseAmountCallback
import app.payment.ui2.ProductIncreaseAmountCallback
import app.payment.ui2.QuickOrderComposables
import app.payment.ui2.QuickOrderNavigationReferenceAdapter
import app.payment.ui2.QuickOrderNavigationReferenceAdapterAlt
import app.payment.ui2.QuickOrderPickupSection
import app.payment.ui2.QuickOrderPlaceSelectedAdapter
import app.compose3.PointsComposables
import app.privacy.ui.ConsentChangeCallback
import app.privacy.ui.PrivacyCategoryItem
import app.privacy.ui.PrivacyServiceItem
import app.privacy.ui.ServiceInfoClickAction
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.screen.FeedbackComposables
import app.strings.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui2.FormattedTextUi
import cart.content.ui.QuantityDiscountItem
import cz.pridador.base.android.menu.common.ui.model.Actions
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.api.location.api.model.data.GpsAddress
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.lib.buyback.model.state.data.BuybackState
import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem
import cz.pridador.base.lib.catalog.model.data.NewsItem
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodOption
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderProductState
import cz.pridador.base.lib.product.detail.model.param.data.Param
import cz.pridador.base.lib.product.detail.model.variant.data.ProductDetailVariant
import cz.pridador.base.utils.form.model.request.FileUpload
import io.CategoryTileUi
import io.LocalTitleComposables
import io.NewsPreviewClickAction
import io.NewsPreviewShowAction

// Item content for lazy lists and grids of several screens, chosen by kind.
class ItemContent(
    @JvmField val items: List<*>,
    @JvmField val callback: Function1<Any?, Unit>,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each call renders items[index] for one list or grid slot; kind fixes both the expected
     * element type and the composable used, so a wrong kind fails with a ClassCastException on the
     * cast of items[index].
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // Bits 1-2 of changed carry the scope parameter's change state; zero means the
                // caller did not know it, so it is checked here and recorded as 4 (changed) or 2
                // (same).
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                // Bits 5-6 carry the index parameter's state the same way, recorded as 32
                // (changed) or 16 (same).
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                // Masking with 0x93 keeps the low bit and the "same" bits of both parameters; 146
                // (0x92) means both were reported unchanged, so the body may be skipped and V() is
                // called instead.
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    // The cast assumes every element of items is a Param when kind is 0; an index
                    // outside items throws before anything is emitted.
                    val param = items[index] as Param
                    composer.c0(-806448950)
                    // Rows alternate between two background shades
                    val background: Long
                    // Odd rows use gray0 and even rows gray2, so index 0 is gray2, index 1 gray0,
                    // index 2 gray2.
                    if (index % 2 == 1) {
                        // Each branch opens its own group key so the two color reads stay
                        // separately positioned in the slot table; the q(false) below closes
                        // whichever was opened.
                        composer.c0(-718742557)
                        background = (composer.j(AccountTheme.localColors) as ColorTheme).getGray0_0d7_KjU()
                    } else {
                        composer.c0(-718741565)
                        background = (composer.j(AccountTheme.localColors) as ColorTheme).getGray2_0d7_KjU()
                    }
                    composer.q(false)
                    val shape: u3.p0_2 = u3.c0_2.b
                    val rowModifier: n3.r_2 = l1.r_2.f(n3.o_2.a, background, shape)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal)
                    // The remembered value is reused unless the callback changed or nothing was
                    // stored yet; the sentinel comparison uses identity so any stored object, even
                    // an equal one, counts as present.
                    var value = composer.N()
                    // Rebuilding the wrapper only when callback changes keeps ParamRow from seeing
                    // a new lambda instance on every recomposition.
                    if (changedFlag || value === z2.k_2.a) {
                        value = ValueTransformCallback(callbackLocal, 0)
                        composer.n0(value)
                    }
                    ProductDetailComposables.ParamRow(
                        rowModifier, param, value as Function1<Any?, Unit>, composer, 0
                    )
                    // Closes the group opened with key -806448950; every c0 in a branch must be
                    // matched by one q before returning.
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val variant = items[index] as ProductDetailVariant
                    composer.c0(-906253526)
                    ProductDetailComposables.ProductDetailVariantItem(
                        variant, callback, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val textFormat = items[index] as TextFormat
                    composer.c0(-828787073)
                    // Row children are spaced 12 apart, with the alignment argument passed as the
                    // second value.
                    val rowPolicy = r1.f2_2.a(
                        r1.k_2.g(12), n3.c_2.j, composer, 6
                    )
                    val compoundKey = composer.T
                    // The compound key is folded from 64 to 32 bits by xoring its high and low
                    // halves, giving the hash stored for the node below.
                    val keyHash = ((compoundKey ushr 32) xor compoundKey).toInt()
                    val compositionLocals: z2.m1_2 = composer.l()
                    val baseModifier = n3.o_2.a
                    val modifier: n3.r_2 = wd.e_2.O(baseModifier, composer)
                    val applier: n4.g_2 = n4.h_2.b
                    // Starts a reusable node; while inserting, the node is created through the
                    // applier, otherwise the existing one is reused.
                    composer.g0()
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.q0()
                    }
                    // These setters write the measure policy, composition locals, key hash and
                    // modifier into the node; the order follows the node-update sequence expected
                    // by the runtime.
                    z2.q_2.J(rowPolicy, n4.h_2.f, composer)
                    z2.q_2.J(compositionLocals, n4.h_2.e, composer)
                    z2.q_2.x(composer, keyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composer)
                    z2.q_2.J(modifier, n4.h_2.d, composer)
                    val icon = rg.b_2.Q(DrawableResources.icStore.getResId(), composer, 0)
                    val green500 = (composer.j(AccountTheme.localColors) as ColorTheme).getGreen500_0d7_KjU()
                    // The icon is tinted with the theme's green500; the 5 selects the blend mode
                    // used for the tint.
                    val paintGreen = u3.o_2(green500, 5)
                    // Icon size is 20 on both axes; the content description is null, so the icon
                    // adds nothing for accessibility.
                    l1.r_2.d(icon, null, r1.l2_2.p(baseModifier, 20), null, null, 0.0f, paintGreen, composer, 440, 56)
                    FormattedTextUi.formattedText(
                        textFormat,
                        null,
                        null,
                        0L,
                        0,
                        0,
                        false,
                        callback,
                        null,
                        null,
                        composer,
                        0,
                        894
                    )
                    // q(true) ends the node started by g0, then q(false) closes the -828787073
                    // group; swapping them would unbalance the slot table.
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val textFormat = items[index] as TextFormat
                    composer.c0(-1907766396)
                    BuybackPriceHeader(
                        textFormat, callback, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val state = items[index] as BuybackState
                    composer.c0(776681288)
                    val callbackLocal = callback
                    // Both the callback and the state feed the remember key, so a new BuybackState
                    // yields a new click action bound to it.
                    val changedFlag = composer.f(callbackLocal) or composer.f(state)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        // The int passed to ActionInvoker selects which action it performs; 9 is
                        // used only for this kind.
                        value = ActionInvoker(callbackLocal, 9, state)
                        composer.n0(value)
                    }
                    BuybackComposables2.showProductState(
                        state, value as Function0<Unit>, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val real = items[index] as ComparisonProduct.Real
                    composer.c0(-746696603)
                    // The same 0..400 spec is built twice, for the fade-in and fade-out passed
                    // alongside the placement spec.
                    val x = j1.d_2.s(0f, 400f, null, 5)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    val placementSpec = f0.p0_2.i(0f, 400f, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                    val g = j1.d_2.s(0f, 400f, null, 5)
                    // The cast requires the scope to also be a t1.e_2; a caller passing a plain
                    // t1.d_2 fails here.
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(real)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ProductPickAction(callbackLocal, real)
                        composer.n0(value)
                    }
                    ComparisonPickerComposables.ProductPickItem(
                        real, animSpec, value as Function0<Unit>, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val gridScope = scopeArg as u1.p_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(gridScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val news = items[index] as NewsItem
                    composer.c0(-602564736)
                    val callbackLocal = callback
                    // Click and show actions are remembered separately, each keyed on callback and
                    // item, so each call to N() reads its own slot in order.
                    val changedFlag = composer.f(callbackLocal) or composer.f(news)
                    var onClick: Any? = composer.N()
                    if (changedFlag || onClick === z2.k_2.a) {
                        onClick = NewsPreviewClickAction(callbackLocal, news)
                        composer.n0(onClick)
                    }
                    // The second remember must stay after the first; swapping them would swap
                    // which slot each reads after recomposition.
                    val changedFlag2 = composer.f(callbackLocal) or composer.f(news)
                    var onShow: Any? = composer.N()
                    if (changedFlag2 || onShow === z2.k_2.a) {
                        onShow = NewsPreviewShowAction(callbackLocal, news)
                        composer.n0(onShow)
                    }
                    LocalTitleComposables.NewsItemCard(
                        news,
                        onClick as Function0<Unit>,
                        onShow as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.c0(1601508661)
                    // The KeyedItem wrapper must hold a QuickOrderPaymentMethodOption here; the
                    // key itself is not read.
                    val option = keyed.item as QuickOrderPaymentMethodOption
                    val x = j1.d_2.s(0f, 400f, null, 5)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    val placementSpec = f0.p0_2.i(0f, 400f, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                    val g = j1.d_2.s(0f, 400f, null, 5)
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    val title = StringResources.resolve(option.getTitle(), composer)
                    val iconUrl = option.getIconUrl()
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(option)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = PaymentOptionSelectedCallback(callbackLocal, option)
                        composer.n0(value)
                    }
                    // The false argument is passed as the selected flag; 3072 marks that constant
                    // as static for the callee.
                    PaymentComponents.paymentMethodCard(
                        animSpec, title, iconUrl, false, value as Function0<Unit>, composer, 3072
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            8 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.c0(-1040099680)
                    val place = keyed.item as QuickOrderPickupPlace
                    // Two groups are opened, an outer one shared by the keyed kinds (-1040099680)
                    // and an inner one per kind, and both are closed at the end.
                    composer.c0(1343930885)
                    val x = j1.d_2.s(0f, 400f, null, 5)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    val placementSpec = f0.p0_2.i(0f, 400f, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                    val g = j1.d_2.s(0f, 400f, null, 5)
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    val callbackLocal = callback
                    // These adapters depend only on the callback, not the place, so they are kept
                    // across places until callback changes.
                    val changedFlag = composer.f(callbackLocal)
                    var onSelect: Any? = composer.N()
                    if (changedFlag || onSelect === z2.k_2.a) {
                        // Kind 8 uses the Alt adapter and PlaceSelectedHandler, while kind 9 uses
                        // the other adapter pair; otherwise the two kinds render identically.
                        onSelect = QuickOrderNavigationReferenceAdapterAlt(callbackLocal)
                        composer.n0(onSelect)
                    }
                    val changedFlag2 = composer.f(callbackLocal)
                    var onPlace: Any? = composer.N()
                    if (changedFlag2 || onPlace === z2.k_2.a) {
                        onPlace = PlaceSelectedHandler(callbackLocal)
                        composer.n0(onPlace)
                    }
                    QuickOrderPickupSection.PickupPlaceItem(
                        animSpec,
                        place,
                        onSelect as Function1<Any?, Unit>,
                        onPlace as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            9 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.c0(-1040099680)
                    val place = keyed.item as QuickOrderPickupPlace
                    composer.c0(278281980)
                    val x = j1.d_2.s(0f, 400f, null, 5)
                    // x and y threshold of 1, packed into one long
                    val threshold = 1L
                    val placementSpec = f0.p0_2.i(0f, 400f, 1, (threshold and 0xffffffffL) or (threshold shl 32))
                    val g = j1.d_2.s(0f, 400f, null, 5)
                    val animSpec = ef1.m_2.r(scope as t1.e_2, x, placementSpec, g)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal)
                    var onSelect: Any? = composer.N()
                    if (changedFlag || onSelect === z2.k_2.a) {
                        onSelect = QuickOrderNavigationReferenceAdapter(callbackLocal)
                        composer.n0(onSelect)
                    }
                    val changedFlag2 = composer.f(callbackLocal)
                    var onPlace: Any? = composer.N()
                    if (changedFlag2 || onPlace === z2.k_2.a) {
                        onPlace = QuickOrderPlaceSelectedAdapter(callbackLocal)
                        composer.n0(onPlace)
                    }
                    QuickOrderPickupSection.PickupPlaceItem(
                        animSpec,
                        place,
                        onSelect as Function1<Any?, Unit>,
                        onPlace as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            10 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val state = items[index] as QuickOrderProductState
                    composer.c0(-912578787)
                    val quantityDiscounts = state.getQuantityDiscounts()
                    val name = state.getName()
                    val imageUrl = state.getImageUrl()
                    // Count, min and max are read from the same buy info; ordering between them is
                    // left to productItem.
                    val count = state.getBuyInfo().getCount()
                    val minCount = state.getBuyInfo().getMinCount()
                    val maxCount = state.getBuyInfo().getMaxCount()
                    val priceInfo = state.getPriceInfo()
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal)
                    var onExplain: Any? = composer.N()
                    if (changedFlag || onExplain === z2.k_2.a) {
                        onExplain = PriceExplanationClickHandler(callbackLocal)
                        composer.n0(onExplain)
                    }
                    // The amount, increase and decrease callbacks also key on state so they act on
                    // the current product, while the explanation handler keys only on callback.
                    val changedFlag2 = composer.f(callbackLocal) or composer.f(state)
                    var amount: Any? = composer.N()
                    if (changedFlag2 || amount === z2.k_2.a) {
                        amount = ProductAmountCallback(callbackLocal, state)
                        composer.n0(amount)
                    }
                    val changedFlag3 = composer.f(callbackLocal) or composer.f(state)
                    var increase: Any? = composer.N()
                    if (changedFlag3 || increase === z2.k_2.a) {
                        increase = ProductIncreaseAmountCallback(callbackLocal, state)
                        composer.n0(increase)
                    }
                    val changedFlag4 = composer.f(callbackLocal) or composer.f(state)
                    var decrease: Any? = composer.N()
                    if (changedFlag4 || decrease === z2.k_2.a) {
                        decrease = ProductDecreaseAmountCallback(callbackLocal, state)
                        composer.n0(decrease)
                    }
                    QuickOrderComposables.productItem(
                        quantityDiscounts,
                        name,
                        imageUrl,
                        count,
                        minCount,
                        maxCount,
                        priceInfo,
                        false,
                        onExplain as Function1<Any?, Unit>,
                        amount as Function1<Any?, Unit>,
                        increase as Function0<Unit>,
                        decrease as Function0<Unit>,
                        composer,
                        0,
                        0,
                        128
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            11 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.c0(-1040099680)
                    val info = keyed.item as PrivacyServiceInfo
                    composer.c0(-299168122)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(info)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ServiceInfoClickAction(callbackLocal, info)
                        composer.n0(value)
                    }
                    PrivacyServiceItem(info, value as Function0<Unit>, composer, 0)
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            12 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.c0(-1040099680)
                    val category = keyed.item as PrivacyConsentCategory
                    composer.c0(154059754)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(category)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        // ConsentChangeCallback takes the category before the callback, unlike the
                        // other wrappers here.
                        value = ConsentChangeCallback(category, callbackLocal)
                        composer.n0(value)
                    }
                    PrivacyCategoryItem(category, value as Function1<Any?, Unit>, composer, 0)
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            13 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as CityBranchCategoryItem
                    composer.c0(-942701898)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(item)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ActionInvoker(callbackLocal, 12, item)
                        composer.n0(value)
                    }
                    categoryItem(
                        item, null, value as Function0<Unit>, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            14 -> {
                val scope = scopeArg as u1.p_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.c0(512023293)
                    // The 93 default mask leaves the modifier, size and flag arguments at their
                    // defaults; the callback is passed unwrapped.
                    CategoryTileUi.CategoryTile(
                        null,
                        keyed.item as CategoryItem,
                        0f,
                        0,
                        callback,
                        composer,
                        0,
                        93
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            15 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val address = items[index] as DeliveryAddress
                    composer.c0(-1283680797)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(address)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ActionInvoker(callbackLocal, 13, address)
                        composer.n0(value)
                    }
                    DeliveryAddressItem(address, value as Function0<Unit>, composer, 0)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            16 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val discount = items[index] as ProductQuantityDiscount
                    composer.c0(320978452)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(discount)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ActionInvoker(callbackLocal, 14, discount)
                        composer.n0(value)
                    }
                    QuantityDiscountItem(
                        null, discount, value as Function0<Unit>, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            17 -> {
                // Kind 17 runs in a different scope type, and the cast fails if called from a lazy
                // list scope.
                val scope = scopeArg as r1.d0_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val upload = items[index] as FileUpload
                    composer.c0(833028729)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ValueTransformCallback(callbackLocal, 2)
                        composer.n0(value)
                    }
                    FeedbackComposables.attachmentItem(
                        upload, value as Function1<Any?, Unit>, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            18 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val keyed = items[index] as KeyedItem
                    composer.c0(-1040099680)
                    val menuItem = keyed.item as MenuItem
                    composer.c0(1215723131)
                    MenuRenderer.renderMenuItem(
                        menuItem,
                        Actions(null, callback),
                        0,
                        0L,
                        composer,
                        Actions.`$stable` shl 3,
                        12
                    )
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            19 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val group = items[index] as GalleryGroup
                    composer.c0(1674696038)
                    val name = group.getName()
                    // A group without a name renders nothing but still opens its own key, so the
                    // two outcomes occupy distinct groups.
                    if (name == null) {
                        composer.c0(1674714295)
                    } else {
                        composer.c0(1674714296)
                        val isActive = group.isActive()
                        val callbackLocal = callback
                        // h() compares the group by identity rather than equality, unlike the f()
                        // checks used elsewhere.
                        val changedFlag = composer.f(callbackLocal) or composer.h(group)
                        var value = composer.N()
                        if (changedFlag || value === z2.k_2.a) {
                            value = ActionInvoker(callbackLocal, 25, group)
                            composer.n0(value)
                        }
                        GalleryComposables.drawLabelButton(
                            name, isActive, value as Function0<Unit>, composer, 0
                        )
                    }
                    composer.q(false)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            20 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val place = items[index] as Box2BoxPlace
                    composer.c0(-1813381451)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(place)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        // The final 0 selects the place-card variant of PlaceClickAction.
                        value = PlaceClickAction(callbackLocal, place, 0)
                        composer.n0(value)
                    }
                    showPlaceCard(
                        place, value as Function0<Unit>, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            21 -> {
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val address = items[index] as GpsAddress
                    composer.c0(1381909359)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(address)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ActionInvoker(callbackLocal, 27, address)
                        composer.n0(value)
                    }
                    showAddressCard(
                        address, value as Function0<Unit>, composer, 0
                    )
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // Any kind above 21 lands here and expects Type elements, so an unknown kind is
                // not rejected but cast as Type.
                val scope = scopeArg as t1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as z2.l
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as z2.p_2).f(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as z2.p_2).d(index)) 32 else 16)
                }
                if ((composer as z2.p_2).S(dirty and 1, (dirty and 0x93) != 146)) {
                    val type = items[index] as Type
                    composer.c0(435056449)
                    val callbackLocal = callback
                    val changedFlag = composer.f(callbackLocal) or composer.f(type)
                    var value = composer.N()
                    if (changedFlag || value === z2.k_2.a) {
                        value = ActionInvoker(callbackLocal, 29, type)
                        composer.n0(value)
                    }
                    PointsComposables.TypeItem(type, value as Function0<Unit>, composer, 0)
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
