package a2

import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.order.api.repository.OrderDetailRepository.ForbiddenOrderException
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryOptions
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized
import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro
import cz.pridador.base.lib.buyback.model.state.data.BuybackState
import cz.pridador.base.lib.comparison.model.data.ComparisonTab
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentItems
import cz.pridador.base.lib.order.model.response.order.ForbiddenOrderError
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction

import app.util.j9_2

import app.cart.collect.kc_2
import app.cart.collect.x5_2

/**
 * Lambda bodies selected by [kind]; [target] is the value the selected body captured.
 */
class j3_2(@JvmField val kind: Int, @JvmField val target: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val style = target as x4.o0_2
            val composer = p2 as z2.p_2
            composer.c0(1582736677)
            val density = composer.j(androidx.compose.ui.platform.z1_2.h) as l5.c_2
            val fontFamilyResolver = composer.j(androidx.compose.ui.platform.z1_2.k) as b5.m_2
            val layoutDirection = composer.j(androidx.compose.ui.platform.z1_2.n) as l5.m_2
            val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
            var resolvedSlot = composer.N()
            val empty = z2.k_2.a
            // The resolved style is recomputed when the style or the layout direction's ordinal
            // changes. It is also computed when the slot still holds the empty sentinel, which
            // happens on first composition.
            if (styleChanged || resolvedSlot === empty) {
                resolvedSlot = mg1.g_2.E0(style, layoutDirection)
                composer.n0(resolvedSlot)
            }
            val resolvedStyle = resolvedSlot as x4.o0_2
            val fontChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
            var typefaceSlot = composer.N()
            if (fontChanged || typefaceSlot === empty) {
                val spanStyle = resolvedStyle.a
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // A missing weight falls back to b5.w_2.h, a missing font style to 0, and a
                // missing synthesis to 65535. This way the resolver always receives concrete
                // values.
                val fontWeight = weight ?: b5.w_2.h
                val fontStyle = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                // The typeface state is cached and keyed on both the resolver and the resolved
                // style. A change to either one rebuilds it.
                typefaceSlot = (fontFamilyResolver as b5.o_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                composer.n0(typefaceSlot)
            }
            val typeface = typefaceSlot as z2.v2_2
            var sizeSlot = composer.N()
            // This slot is created once per call site and then updated in place. Changes in its
            // inputs are detected by the field comparison below, not by a remembered key.
            if (sizeSlot === empty) {
                // The typeface value is read at creation time, so the first size is computed
                // against the typeface that is current then.
                val initialTypeface = typeface.value
                val created = i3_2()
                sizeSlot = created
                created.a = layoutDirection
                created.b = density
                created.c = fontFamilyResolver
                created.d = style
                created.e = initialTypeface
                created.f = t2_2.b(style, density, fontFamilyResolver)
                composer.n0(sizeSlot)
            }
            val minSize = sizeSlot as i3_2
            // The typeface value is read again on every pass. A typeface that loads later changes
            // e, and that forces f to be recomputed.
            val currentTypeface = typeface.value
            // layoutDirection is compared by identity because it is an enum. The other inputs use
            // equality, so a new but equal density or style object does not trigger recomputing f.
            if (layoutDirection !== minSize.a || density != minSize.b || fontFamilyResolver != minSize.c ||
                resolvedStyle != minSize.d || currentTypeface != minSize.e
            ) {
                minSize.a = layoutDirection
                minSize.b = density
                minSize.c = fontFamilyResolver
                minSize.d = resolvedStyle
                minSize.e = currentTypeface
                // This recompute uses resolvedStyle, while the first fill at line 77 used the raw
                // style. After the first pass, d therefore holds the resolved style, and the next
                // comparison is made against that.
                minSize.f = t2_2.b(resolvedStyle, density, fontFamilyResolver)
            }
            // The measure lambda captures minSize. It is rebuilt whenever minSize is reported as
            // changed, so a stale size is never measured.
            val sizeChanged = composer.h(minSize)
            var measureSlot = composer.N()
            if (sizeChanged || measureSlot === empty) {
                measureSlot = j3_2(1, minSize)
                composer.n0(measureSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val measure = measureSlot as Function3<Any?, Any?, Any?, Any?>
            val modifier = l4.z_2.i(n3.o_2.a, measure)
            composer.q(false)
            modifier
        }
        1 -> {
            val minSize = target as i3_2
            val scope = p1 as l4.w0_2
            val measurable = p2 as l4.t0_2
            val constraints = p3 as l5.a_2
            // minSize.f holds two Ints packed into one Long, width in the high half and height in
            // the low half. It is recomputed only when a cached input differs (see kind 0), so
            // this measure pass never calls t2_2.b itself.
            val size = minSize.f
            val packed = constraints.a
            val minWidth = l5.a_2.k(packed)
            val packedAgain = constraints.a
            // Width is clamped from the high 32 bits of minSize.f into [minWidth,
            // l5.a_2.i(packedAgain)], and height from the low 32 bits into [l5.a_2.j(packedAgain),
            // l5.a_2.h(packedAgain)]. If f packs width 100 and height 40 into (100L shl 32) or 40L
            // and the incoming range is 0..80, the width becomes 80 and the height stays 40 unless
            // the height bounds exclude it.
            val placeable = measurable.v(
                l5.a_2.b(
                    packed, j9.f_2.t((size shr 32).toInt(), minWidth, l5.a_2.i(packedAgain)), 0,
                    j9.f_2.t((size and 0xffffffffL).toInt(), l5.a_2.j(packedAgain), l5.a_2.h(packedAgain)), 0, 10
                )
            )
            val width = placeable.a
            val height = placeable.b
            // The placement lambda captures the placeable, so it must be built after measurable.v
            // has produced that placeable.
            val placement = k3_2(placeable, 0)
            scope.m(width, height, emptyMap(), placement)
        }
        2 -> {
            val tab = target as ComparisonTab
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
            // changed = 16 the body is skipped and composer.V() runs instead. For 17 or 0 the
            // content is emitted.
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val alignment = n3.c_2.k
                val arrangement = r1.k_2.g(8f)
                val rowModifier = r1.l2_2.d(r1.l2_2.f(r1.m_2.x(n3.o_2.a, 16f, 0.0f, 2), 48f), 1.0f)
                val rowPolicy = r1.f2_2.a(arrangement, alignment, composer, 54)
                val hash = composer.T
                // This folds the 64-bit hash into an Int by xoring its high half into its low
                // half. For hash = 0x0000000100000002 the key is 3.
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.l()
                val materialized = wd.e_2.O(rowModifier, composer)
                val factory = n4.h_2.b
                // The node is created through the factory only on the branch where composer.S is
                // true. Otherwise the existing node is reused. The five setters that follow must
                // run in this order on both paths.
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                z2.q_2.J(rowPolicy, n4.h_2.f, composer)
                z2.q_2.J(locals, n4.h_2.e, composer)
                z2.q_2.x(composer, compositeKey, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composer)
                z2.q_2.J(materialized, n4.h_2.d, composer)
                kc_2.b(
                    tab.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142
                )
                badge.CountBadge.show(
                    tab.productCount, null, badge.BadgeStyle.ADDITIONAL, badge.BadgeSize.SMALL, composer, 3456, 2
                )
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }
        3 -> {
            val buyAction = target as CommodityBuyAction
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val name = buyAction.name
                val modifier = n3.o_2.a
                if (name == null) {
                    composer.c0(-2021472700)
                    composer.q(false)
                } else {
                    composer.c0(-2021472699)
                    val headline4Medium =
                        (composer.j(themelocal.TypographyLocal.local) as AlzaTextTypography).headline4Medium
                    val lineHeight = mg1.g_2.q0(16)
                    kc_2.b(
                        name, r1.m_2.x(modifier, 0.0f, 2f, 1), 0L, null, 0L, null, null, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, headline4Medium, composer, 48, 48, 129020
                    )
                    composer.q(false)
                }
                val description = buyAction.description
                if (description == null) {
                    composer.c0(-2021111643)
                } else {
                    composer.c0(-2021111642)
                    val color = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).highlight().strong()
                    val body1Bold = (composer.j(themelocal.TypographyLocal.local) as AlzaTextTypography).body1Bold
                    val lineHeight = mg1.g_2.q0(16)
                    kc_2.b(
                        description, r1.m_2.x(modifier, 0.0f, 2f, 1), color, null, 0L, null, null, 0L, null, null,
                        lineHeight, 0, false, 0, 0, null, body1Bold, composer, 48, 48, 129016
                    )
                }
                composer.q(false)
            } else {
                composer.V()
            }
            Unit
        }
        4 -> {
            val item = target as productsection.SectionItem
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                productdetail.ProductDetailViews.sectionTitle(
                    6, 0, item.header.title,
                    r1.m_2.z(r1.m_2.x(n3.o_2.a, 12f, 0.0f, 2), 0.0f, 8f, 0.0f, 0.0f, 13), composer
                )
            } else {
                composer.V()
            }
            Unit
        }
        5 -> {
            val section = target as ProductDetailSection.ParamsSection
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val layerModifier = u3.c0_2.p(n3.o_2.a, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 458751)
                var blockSlot = composer.N()
                // The block lambda is built once with argument 8 and never rebuilt, because it
                // depends on nothing in this scope.
                if (blockSlot === z2.k_2.a) {
                    blockSlot = productdetail.ParamsBlocks(8)
                    composer.n0(blockSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val columnModifier = r3.h_2.f(layerModifier, blockSlot as (Any?) -> Unit)
                val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0)
                val hash = composer.T
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.l()
                val materialized = wd.e_2.O(columnModifier, composer)
                val factory = n4.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                z2.q_2.J(columnPolicy, n4.h_2.f, composer)
                z2.q_2.J(locals, n4.h_2.e, composer)
                z2.q_2.x(composer, compositeKey, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composer)
                z2.q_2.J(materialized, n4.h_2.d, composer)
                // Parameters are emitted in list order. An empty detailParams list leaves the
                // column with no children.
                composer.c0(767616273)
                for (param in section.params.detailParams) {
                    productdetail.ProductDetailViews.param(param, composer, 0)
                }
                // The first call closes the group opened at line 246. The second closes the column
                // node.
                composer.q(false)
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }
        6 -> {
            val timeFrame = target as DeliveryTimeFrame
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val padding = 16f
                val modifier = r1.m_2.z(r1.m_2.x(n3.o_2.a, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13)
                deliverytime.DeliveryTimeViews.title(
                    6, l1.q_2.q(timeFrame.label, " ", timeFrame.deliveryDateDescription), modifier, composer
                )
            } else {
                composer.V()
            }
            Unit
        }
        7 -> {
            val options = target as DeliveryOptions
            val scope = p1 as t1.d_2
            var changed = p3 as Int
            val composer = p2 as z2.p_2
            // If neither bit 1 nor bit 2 already describes the scope, the scope is checked here.
            // The result sets bit 2 (value 4) when it changed and bit 1 (value 2) otherwise. The
            // skip test below then uses mask 0x13 against 18.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(scope)) 4 else 2)
            }
            // The content is skipped only when bit 4 is set, the scope bit reads 2 (unchanged),
            // and bit 0 is clear. For changed = 18 the content is skipped; for 20 it is emitted.
            if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                // The fade-in, the placement animation and the fade-out all use the same 400f
                // value, so enter and exit stay symmetric.
                val fadeIn = j1.d_2.s(0.0f, 400.0f, null, 5)
                val one = 1L
                // 1L is packed into both 32-bit halves, giving 0x0000000100000001, so each packed
                // component equals 1.
                val placement = f0.p0_2.i(0.0f, 400.0f, 1, (one and 0xffffffffL) or (one shl 32))
                val fadeOut = j1.d_2.s(0.0f, 400.0f, null, 5)
                deliverytime.DeliveryOptionViews.options(v1.k_2(fadeIn, placement, fadeOut), options, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        8 -> {
            val day = target as Day
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val rowPolicy = r1.f2_2.a(r1.k_2.a, n3.c_2.j, composer, 0)
                val hash = composer.T
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.l()
                val modifier = n3.o_2.a
                val materialized = wd.e_2.O(modifier, composer)
                val factory = n4.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                z2.q_2.J(rowPolicy, n4.h_2.f, composer)
                z2.q_2.J(locals, n4.h_2.e, composer)
                z2.q_2.x(composer, compositeKey, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composer)
                z2.q_2.J(materialized, n4.h_2.d, composer)
                composer.c0(506229311)
                val builder = x4.d_2()
                val labelWeight = b5.w_2.k
                val labelColor: Long
                // The label and the date each use their own colour. Both become gray0 when the day
                // is selected, which keeps the selected row in one colour.
                if (day.isSelected) {
                    composer.c0(195231641)
                    labelColor = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).gray0_0d7_KjU
                } else {
                    composer.c0(195232633)
                    labelColor = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).gray9_0d7_KjU
                }
                composer.q(false)
                val labelStyle = builder.g(
                    x4.g0_2(
                        labelColor, 0L, labelWeight, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65530
                    )
                )
                // The style is popped in finally, so a failure while appending still leaves the
                // builder's style stack balanced.
                try {
                    builder.b(day.label)
                } finally {
                    builder.f(labelStyle)
                }
                // The space is appended outside both styled spans, so it takes neither the label
                // style nor the date style.
                builder.b(" ")
                val dateColor: Long
                if (day.isSelected) {
                    composer.c0(195240569)
                    dateColor = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).gray0_0d7_KjU
                } else {
                    composer.c0(195241561)
                    dateColor = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).gray5_0d7_KjU
                }
                composer.q(false)
                val dateStyle = builder.g(
                    x4.g0_2(
                        dateColor, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534
                    )
                )
                try {
                    builder.b(day.deliveryDate)
                } finally {
                    builder.f(dateStyle)
                }
                val text = builder.h()
                composer.q(false)
                kc_2.c(
                    text, r1.m_2.w(modifier, 16f, 12f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    null, composer, 48, 0, 524284
                )
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }
        9 -> {
            val variant = target as DeliveryVariant
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val description = variant.description
                // A null description renders as an empty string rather than skipping the text.
                val text = description ?: ""
                val body1Regular = (composer.j(themelocal.TypographyLocal.local) as AlzaTextTypography).body1Regular
                val color = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).text.primary()
                kc_2.b(
                    text, r1.m_2.s(r1.m_2.w(n3.o_2.a, 16f, 32f)), color, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body1Regular, composer, 0, 0, 131064
                )
            } else {
                composer.V()
            }
            Unit
        }
        10 -> {
            val dataSource = target as orderdata.OrderDetailDataSource
            val body = p2 as String
            // The body is decoded as ForbiddenOrderError with the data source's own json instance.
            // A body that does not match that shape fails here, before any exception object is
            // built.
            val forbidden = dataSource.json.c(ForbiddenOrderError.serializer(), body)
            val text = uitext.UiText.of(forbidden.message)
            val action: AppAction = stateutil.StateUtils.toAppAction(forbidden.alternativeAction)
            // The exception is returned as the lambda's value, not thrown. The caller decides what
            // to do with it.
            ForbiddenOrderException(text, action)
        }
        11 -> {
            val viewModel = target as cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val stateFlow = viewModel.state
                var mapped = composer.N()
                val empty = z2.k_2.a
                if (mapped === empty) {
                    // The mapped flow is created only once, on first composition, and is never
                    // rekeyed. A new viewModel.state instance is therefore not picked up by this
                    // slot.
                    val selector = buybackstate.BuybackStateSelector(23)
                    mapped = stateflow.MappedStateFlow(selector, stateFlow)
                    composer.n0(mapped)
                }
                val value = stateutil.StateUtils.observe(mapped as af1.k2_2, composer).value as loadstate.LoadState
                // Loading is tested with equality because it is a single object. The other states
                // are matched by type.
                if (value == loadstate.Loading) {
                    composer.c0(2119504481)
                    buyback.BuybackIntroViews.loading(composer, 0)
                    composer.q(false)
                } else if (value is loadstate.Loaded) {
                    composer.c0(2119506586)
                    val intro = value.data as BuyoutIntro
                    // Both callbacks are rebuilt whenever viewModel changes, so neither one keeps
                    // a reference to an earlier view model.
                    val firstChanged = composer.h(viewModel)
                    var firstSlot = composer.N()
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = buyback.BuybackIntroCallbacks(viewModel, 0)
                        composer.n0(firstSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirst = firstSlot as (Any?) -> Unit
                    val secondChanged = composer.h(viewModel)
                    var secondSlot = composer.N()
                    if (secondChanged || secondSlot === empty) {
                        secondSlot = buyback.BuybackIntroCallbacks(viewModel, 1)
                        composer.n0(secondSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    buyback.BuybackIntroViews.content(intro, onFirst, secondSlot as (Any?) -> Unit, composer, 0)
                    composer.q(false)
                } else if (value is loadstate.Failed) {
                    composer.c0(2119517172)
                    val retryChanged = composer.h(viewModel)
                    var retrySlot = composer.N()
                    if (retryChanged || retrySlot === empty) {
                        retrySlot = buyback.BuybackIntroRetry(viewModel, 1)
                        composer.n0(retrySlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    buyback.BuybackErrorView.show(retrySlot as () -> Unit, composer, 0)
                    composer.q(false)
                } else {
                    // Idle renders nothing. Any LoadState other than the four handled ones reaches
                    // the throw.
                    if (value !is loadstate.Idle) {
                        throw q.d_2.R(composer, 2119501461, false)
                    }
                    composer.c0(2119521500)
                    composer.q(false)
                }
            } else {
                composer.V()
            }
            Unit
        }
        12 -> {
            val viewModel = target as cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val vmChanged = composer.h(viewModel)
                var actionSlot = composer.N()
                if (vmChanged || actionSlot === z2.k_2.a) {
                    actionSlot = buyback.BuybackListCallbacks(viewModel, 1)
                    composer.n0(actionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                uikit.ScreenViews.content(actionSlot as () -> Unit, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        13 -> {
            val buybackState = target as BuybackState
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val modifier = n3.o_2.a
                val columnModifier = r1.m_2.v(modifier, 16f)
                val spacing = 8f
                val columnPolicy = r1.a0_2.a(r1.k_2.g(spacing), n3.c_2.m, composer, 6)
                val hash = composer.T
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.l()
                val materialized = wd.e_2.O(columnModifier, composer)
                val factory = n4.h_2.b
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                val setPolicy = n4.h_2.f
                z2.q_2.J(columnPolicy, setPolicy, composer)
                val setLocals = n4.h_2.e
                z2.q_2.J(locals, setLocals, composer)
                val boxedKey: Int? = compositeKey
                val setKey = n4.h_2.g
                z2.q_2.x(composer, boxedKey, setKey)
                val onReuse = n4.h_2.h
                z2.q_2.F(onReuse, composer)
                val setModifier = n4.h_2.d
                z2.q_2.J(materialized, setModifier, composer)
                val rowPolicy = r1.f2_2.a(r1.k_2.g(spacing), n3.c_2.j, composer, 6)
                val rowHash = composer.T
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.l()
                val rowMaterialized = wd.e_2.O(modifier, composer)
                composer.g0()
                if (composer.S) {
                    // The row reuses the column's factory and setters, so it is nested as a child
                    // inside the column node.
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                z2.q_2.J(rowPolicy, setPolicy, composer)
                z2.q_2.J(rowLocals, setLocals, composer)
                l1.q_2.B(rowKey, composer, setKey, composer, onReuse)
                z2.q_2.J(rowMaterialized, setModifier, composer)
                val title = buybackState.title
                val colorsLocal = themelocal.ColorsLocal.local
                val titleColor = (composer.j(colorsLocal) as themecolor.AppColors).text.primary()
                val typographyLocal = themelocal.TypographyLocal.local
                kc_2.b(
                    title, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(typographyLocal) as AlzaTextTypography).headline4Medium, composer, 0, 0, 131066
                )
                kc_2.b(
                    buybackState.price, null, (composer.j(colorsLocal) as themecolor.AppColors).highlight().regular(),
                    null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, (composer.j(typographyLocal) as AlzaTextTypography).headline4Medium,
                    composer, 0, 0,
                    131066
                )
                // This closes the row. The description that follows is therefore placed in the
                // column under the title and price row.
                composer.q(true)
                kc_2.b(
                    buybackState.description, null, (composer.j(colorsLocal) as themecolor.AppColors).text.tertiary(),
                    null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(typographyLocal) as AlzaTextTypography).body2Regular,
                    composer, 0, 0, 131066
                )
                composer.q(true)
            } else {
                composer.V()
            }
            Unit
        }
        14 -> {
            val product = target as ComparisonProduct.Real
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The label and its colour both depend on selected: blue when not selected, gray5
                // when selected.
                val label = textui.TextResolver.resolve(
                    if (!product.selected) comparisonstrings.ComparisonStrings.selectLabel
                    else comparisonstrings.ComparisonStrings.selectedLabel,
                    composer
                )
                val labelColor: Long
                if (!product.selected) {
                    composer.c0(-1240215678)
                    labelColor = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).blue500_0d7_KjU
                } else {
                    composer.c0(-1240214624)
                    labelColor = (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).gray5_0d7_KjU
                }
                composer.q(false)
                kc_2.b(
                    label, null, labelColor, null, 0L, null, b5.w_2.i, mg1.g_2.q0(0), null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 102236160, 0, 261818
                )
            } else {
                composer.V()
            }
            Unit
        }
        15 -> {
            val content = target as deliverypayment.DeliveryPaymentContent
            val scope = p1 as t1.d_2
            var changed = p3 as Int
            val composer = p2 as z2.p_2
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(scope)) 4 else 2)
            }
            if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                val fadeIn = j1.d_2.s(0.0f, 400.0f, null, 5)
                val one = 1L
                val placement = f0.p0_2.i(0.0f, 400.0f, 1, (one and 0xffffffffL) or (one shl 32))
                val fadeOut = j1.d_2.s(0.0f, 400.0f, null, 5)
                deliverypayment.DeliveryPaymentViews.header(v1.k_2(fadeIn, placement, fadeOut), content, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        16 -> {
            val content = target as deliverypayment.DeliveryPaymentContent
            val scope = p1 as t1.d_2
            var changed = p3 as Int
            val composer = p2 as z2.p_2
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(scope)) 4 else 2)
            }
            if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                val fadeIn = j1.d_2.s(0.0f, 400.0f, null, 5)
                val one = 1L
                val placement = f0.p0_2.i(0.0f, 400.0f, 1, (one and 0xffffffffL) or (one shl 32))
                val fadeOut = j1.d_2.s(0.0f, 400.0f, null, 5)
                deliverypayment.DeliveryPaymentViews.footer(v1.k_2(fadeIn, placement, fadeOut), content, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        // Kinds 17 to 28, except 26, are delegated to the private renderers below, each of which
        // reads target with its own cast.
        17 -> renderDeliveryPaymentItem(p1, p2, p3)
        18 -> renderCalmeVanOption(p1, p2, p3)
        19 -> renderPaymentButton(p1, p2, p3)
        20 -> renderApproveSection(p1, p2, p3)
        21 -> renderOrderNotFinishedSheet(p1, p2, p3)
        22 -> renderVerifyAgeSheet(p1, p2, p3)
        23 -> renderActivationWaitingSheet(p1, p2, p3)
        24 -> renderSubscriptionFooter(p1, p2, p3)
        25 -> renderCancellationSheet(p1, p2, p3)
        26 -> {
            val reasons = target as OblaVelCancellationReasons
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                subscription.CancellationViews.formTitle(reasons.submitForm.title, composer, 0)
            } else {
                composer.V()
            }
            Unit
        }
        27 -> renderPromoSheet(p1, p2, p3)
        28 -> renderPromotionList(p1, p2, p3)
        else -> {
            val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.PromoUnauthorizedViewModel
            val changed = p3 as Int
            val composer = p2 as z2.p_2
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val stateFlow = viewModel.state
                var mapped = composer.N()
                val empty = z2.k_2.a
                if (mapped === empty) {
                    val selector = subscription.SubscriptionStateSelector(2)
                    mapped = stateflow.MappedStateFlow(selector, stateFlow)
                    composer.n0(mapped)
                }
                val value = stateutil.StateUtils.observe(mapped as af1.k2_2, composer).value as loadstate.LoadState
                if (value == loadstate.Loading) {
                    composer.c0(645744947)
                    subscription.PromoUnauthorizedViews.loading(composer, 0)
                    composer.q(false)
                } else if (value is loadstate.Loaded) {
                    composer.c0(645747100)
                    val promoUnauthorized = value.data as OblaVelPromoUnauthorized
                    val firstChanged = composer.h(viewModel)
                    var firstSlot = composer.N()
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = promounauthorized.PromoUnauthorizedCallbacks(viewModel, 8)
                        composer.n0(firstSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirst = firstSlot as (Any?) -> Unit
                    val secondChanged = composer.h(viewModel)
                    var secondSlot = composer.N()
                    if (secondChanged || secondSlot === empty) {
                        secondSlot = promounauthorized.PromoUnauthorizedCallbacks(viewModel, 9)
                        composer.n0(secondSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    subscription.PromoUnauthorizedViews.content(
                        promoUnauthorized, onFirst, secondSlot as (Any?) -> Unit, composer, 0
                    )
                    composer.q(false)
                } else if (value is loadstate.Failed) {
                    composer.c0(645759193)
                    val retryChanged = composer.h(viewModel)
                    var retrySlot = composer.N()
                    if (retryChanged || retrySlot === empty) {
                        retrySlot = promounauthorized.PromoUnauthorizedRetry(viewModel, 4)
                        composer.n0(retrySlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    subscription.SubscriptionErrorView.show(retrySlot as () -> Unit, composer, 0)
                    composer.q(false)
                } else {
                    if (value !is loadstate.Idle) {
                        throw q.d_2.R(composer, 645741992, false)
                    }
                    composer.c0(-1456149130)
                    composer.q(false)
                }
            } else {
                composer.V()
            }
            Unit
        }
    }

    private fun renderDeliveryPaymentItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val items = target as DeliveryPaymentItems
        val scope = p1 as t1.d_2
        var changed = p3 as Int
        val composer = p2 as z2.p_2
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(scope)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val fadeIn = j1.d_2.s(0.0f, 400.0f, null, 5)
            val one = 1L
            val placement = f0.p0_2.i(0.0f, 400.0f, 1, (one and 0xffffffffL) or (one shl 32))
            val fadeOut = j1.d_2.s(0.0f, 400.0f, null, 5)
            val transition = v1.k_2(fadeIn, placement, fadeOut)
            deliverypayment.DeliveryPaymentViews.price(
                0, textui.TextResolver.resolve(items.price, composer), transition, composer
            )
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderCalmeVanOption(p1: Any?, p2: Any?, p3: Any?): Any {
        val option = target as CalmeVanOption
        val scope = p1 as r1.u0_2
        var changed = p3 as Int
        val composer = p2 as z2.p_2
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(scope)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val alignment = n3.c_2.k
            val aligned = r1.v2_2(alignment)
            val text = option.text
            val weight = b5.w_2.i
            kc_2.b(
                text, aligned, 0L, null, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1572864, 0, 262076
            )
            // A null priceValue skips the price line, but the matching close group at line 755
            // still runs on both paths.
            if (option.priceValue == null) {
                composer.c0(1329350514)
            } else {
                composer.c0(1329350515)
                val priceAligned = r1.v2_2(alignment)
                kc_2.b(
                    l1.q_2.q(option.priceValue, " ", option.priceText), priceAligned,
                    (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).highlight().strong(),
                    null, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                    262072
                )
            }
            composer.q(false)
            val priceDescription = option.priceDescription
            if (priceDescription == null) {
                composer.c0(1329726699)
            } else {
                composer.c0(1329726700)
                kc_2.b(
                    priceDescription, r1.v2_2(alignment),
                    (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).text.secondary(), null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
                )
            }
            composer.q(false)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderPaymentButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
        val scope = p1 as t1.d_2
        var changed = p3 as Int
        val composer = p2 as z2.p_2
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(scope)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val fadeIn = j1.d_2.s(0.0f, 400.0f, null, 5)
            val one = 1L
            val placement = f0.p0_2.i(0.0f, 400.0f, 1, (one and 0xffffffffL) or (one shl 32))
            val fadeOut = j1.d_2.s(0.0f, 400.0f, null, 5)
            val transition = v1.k_2(fadeIn, placement, fadeOut)
            val vmChanged = composer.h(viewModel)
            var onClick = composer.N()
            if (vmChanged || onClick === z2.k_2.a) {
                onClick = deliverypayment.DeliveryPaymentCallbacks(viewModel, 1)
                composer.n0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            deliverypayment.DeliveryPaymentViews.payButton(transition, onClick as () -> Unit, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderApproveSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveViewModel
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val scrollState = l1.r_2.r(composer)
            val scrollModifier =
                n1.z2_2.b(r1.m_2.v(r1.l2_2.c, 16f), scrollState, n1.j2_2.Vertical, true, false, null, 128)
            val alignment = n3.c_2.n
            val columnPolicy = r1.a0_2.a(r1.k_2.c, alignment, composer, 48)
            val hash = composer.T
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = composer.l()
            val materialized = wd.e_2.O(scrollModifier, composer)
            val factory = n4.h_2.b
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, composer)
            z2.q_2.J(locals, n4.h_2.e, composer)
            z2.q_2.x(composer, compositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composer)
            z2.q_2.J(materialized, n4.h_2.d, composer)
            val modifier = n3.o_2.a
            val noticeModifier = r1.m_2.v(
                l1.r_2.f(
                    r1.l2_2.d(modifier, 1.0f),
                    (composer.j(themelocal.ColorsLocal.local) as themecolor.AppColors).green100_0d7_KjU,
                    u3.c0_2.b
                ), 12f
            )
            kc_2.b(
                textui.TextResolver.resolve(cartstrings.ApproveStrings.notice, composer), noticeModifier, 0L, null,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 262140
            )
            val stateFlow = viewModel.state
            var mapped = composer.N()
            val empty = z2.k_2.a
            if (mapped === empty) {
                mapped = stateflow.MappedStateFlow(stateselect.StateSelector(3), stateFlow)
                composer.n0(mapped)
            }
            // The mapped flow yields a Boolean, and the link is shown only when it is true.
            if (stateutil.StateUtils.observe(mapped as af1.k2_2, composer).value as Boolean) {
                composer.c0(2029549673)
                r1.m_2.e(r1.l2_2.f(modifier, 4f), composer)
                val vmChanged = composer.h(viewModel)
                var onClick = composer.N()
                if (vmChanged || onClick === empty) {
                    onClick = cartsummary.ApproveCallbacks(viewModel, 0)
                    composer.n0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickable = l1.r_2.m(modifier, onClick as () -> Unit, null, false, 15)
                composer.c0(896760125)
                val builder = x4.d_2()
                builder.b(textui.TextResolver.resolve(cartstrings.ApproveStrings.linkPrefix, composer))
                builder.b(" ")
                // This group wraps only the underlined span, and line 876 closes it before the
                // text is built.
                composer.c0(896765218)
                // Underlined link part
                val linkStyle = builder.g(
                    x4.g0_2(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, j5.l.c, null,
                        61439
                    )
                )
                try {
                    builder.b(textui.TextResolver.resolve(cartstrings.ApproveStrings.linkText, composer))
                } finally {
                    builder.f(linkStyle)
                }
                composer.q(false)
                val text = builder.h()
                composer.q(false)
                kc_2.c(
                    text, clickable, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0,
                    0, 524284
                )
            } else {
                composer.c0(2026810668)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderOrderNotFinishedSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedViewModel
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow = viewModel.state
            var mapped = composer.N()
            val empty = z2.k_2.a
            if (mapped === empty) {
                mapped = stateflow.MappedStateFlow(stateselect.StateSelector(8), stateFlow)
                composer.n0(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as af1.k2_2, composer).value as
                ordernotfinished.OrderNotFinishedState
            val arrangement = r1.k_2.g(16f)
            val alignment = n3.c_2.n
            val sheetPadding = uikit.SheetInsets.padding(composer)
            val modifier = n3.o_2.a
            val columnModifier = r1.m_2.x(r1.m_2.u(modifier, sheetPadding), 0.0f, 32f, 1)
            val columnPolicy = r1.a0_2.a(arrangement, alignment, composer, 54)
            val hash = composer.T
            // The halves are xored in the reverse operand order here. Xor is commutative, so the
            // key is the same as in the other branches.
            val compositeKey = ((hash ushr 32) xor hash).toInt()
            val locals = composer.l()
            val materialized = wd.e_2.O(columnModifier, composer)
            val factory = n4.h_2.b
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, composer)
            z2.q_2.J(locals, n4.h_2.e, composer)
            z2.q_2.x(composer, compositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composer)
            z2.q_2.J(materialized, n4.h_2.d, composer)
            val iconModifier = r1.l2_2.p(modifier, 56f)
            // The icon is built once and cached in j9_2.a
            var icon = j9_2.a
            if (icon == null) {
                val iconBuilder = a4.f_2("Outlined.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = a4.k0_2.a
                val fill = u3.v0_2(u3.w_2.b)
                val path = l1.q_2.l(12.0f, 2.0f)
                path.b(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.j(4.47f, 10.0f, 10.0f, 10.0f)
                path.j(10.0f, -4.47f, 10.0f, -10.0f)
                path.i(17.53f, 2.0f, 12.0f, 2.0f)
                path.a()
                path.h(12.0f, 20.0f)
                path.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.j(3.59f, -8.0f, 8.0f, -8.0f)
                path.j(8.0f, 3.59f, 8.0f, 8.0f)
                path.j(-3.59f, 8.0f, -8.0f, 8.0f)
                path.a()
                path.h(15.59f, 7.0f)
                path.f(12.0f, 10.59f)
                path.f(8.41f, 7.0f)
                path.f(7.0f, 8.41f)
                path.f(10.59f, 12.0f)
                path.f(7.0f, 15.59f)
                path.f(8.41f, 17.0f)
                path.f(12.0f, 13.41f)
                path.f(15.59f, 17.0f)
                path.f(17.0f, 15.59f)
                path.f(13.41f, 12.0f)
                path.f(17.0f, 8.41f)
                path.a()
                a4.f_2.a(iconBuilder, path.a, fill)
                icon = iconBuilder.b()
                j9_2.a = icon
            }
            val colorsLocal = themelocal.ColorsLocal.local
            x5_2.a(
                icon, null, iconModifier, (composer.j(colorsLocal) as themecolor.AppColors).red700_0d7_KjU, composer,
                432, 0
            )
            val title = value.title
            // A null title or a null message is skipped. The group close after each one runs in
            // both cases.
            if (title == null) {
                composer.c0(-842926989)
            } else {
                composer.c0(-842926988)
                val red700 = (composer.j(colorsLocal) as themecolor.AppColors).red700_0d7_KjU
                val headline1Bold = (composer.j(themelocal.TypographyLocal.local) as AlzaTextTypography).headline1Bold
                kc_2.b(
                    title, null, red700, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0,
                    null, headline1Bold, composer, 0, 0, 130042
                )
            }
            composer.q(false)
            val message = value.message
            if (message == null) {
                composer.c0(-842602450)
            } else {
                composer.c0(-842602449)
                val textColor = (composer.j(colorsLocal) as themecolor.AppColors).text.primary()
                val body1Regular = (composer.j(themelocal.TypographyLocal.local) as AlzaTextTypography).body1Regular
                kc_2.b(
                    message, null, textColor, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0, null,
                    body1Regular, composer, 0, 0, 130042
                )
            }
            composer.q(false)
            val buttonContent = button.ButtonContent(
                0, 14, textui.TextResolver.resolve(cartstrings.CartStrings.continueLabel, composer), null
            )
            val buttonStyle = app.alza.button.ButtonStyle.SECONDARY
            val vmChanged = composer.h(viewModel)
            var onContinue = composer.N()
            if (vmChanged || onContinue === empty) {
                onContinue = cartsummary.OrderNotFinishedCallbacks(viewModel, 1)
                composer.n0(onContinue)
            }
            @Suppress("UNCHECKED_CAST")
            button.Buttons.button(
                null, onContinue as () -> Unit, buttonStyle, buttonContent, null, null, false, false, false, null,
                null, false,
                "ContinueButton", null, composer, 384, 384, 12273
            )
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderVerifyAgeSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyAgeViewModel
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow = viewModel.state
            var mapped = composer.N()
            val empty = z2.k_2.a
            if (mapped === empty) {
                mapped = stateflow.MappedStateFlow(stateselect.StateSelector(9), stateFlow)
                composer.n0(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as af1.k2_2, composer).value as loadstate.LoadState
            val columnModifier =
                r1.m_2.z(r1.m_2.u(n3.o_2.a, uikit.SheetInsets.padding(composer)), 0.0f, 0.0f, 0.0f, 32f, 7)
            val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0)
            val hash = composer.T
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = composer.l()
            val materialized = wd.e_2.O(columnModifier, composer)
            val factory = n4.h_2.b
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.q0()
            }
            val setPolicy = n4.h_2.f
            z2.q_2.J(columnPolicy, setPolicy, composer)
            val setLocals = n4.h_2.e
            z2.q_2.J(locals, setLocals, composer)
            val boxedKey: Int? = compositeKey
            val setKey = n4.h_2.g
            z2.q_2.x(composer, boxedKey, setKey)
            val onReuse = n4.h_2.h
            z2.q_2.F(onReuse, composer)
            val setModifier = n4.h_2.d
            z2.q_2.J(materialized, setModifier, composer)
            // The column is opened before the state check, so every state renders inside the same
            // padded column. Idle leaves it empty.
            if (value is loadstate.Idle) {
                composer.c0(1363855759)
                composer.q(false)
            } else if (value is loadstate.Loading) {
                composer.c0(1363857538)
                var actionSlot = composer.N()
                // In the Loading state the callback is static (argument 17) and is built only
                // once, regardless of the view model.
                if (actionSlot === empty) {
                    actionSlot = callback.StaticCallbacks(17)
                    composer.n0(actionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                cartsummary.VerifyAgeViews.result(true, actionSlot as () -> Unit, 54, composer, 0)
                composer.q(false)
            } else if (value is loadstate.Loaded) {
                composer.c0(1363862904)
                val vmChanged = composer.h(viewModel)
                var actionSlot = composer.N()
                if (vmChanged || actionSlot === empty) {
                    actionSlot = cartsummary.VerifyAgeCallbacks(viewModel, 1)
                    composer.n0(actionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                cartsummary.VerifyAgeViews.result(false, actionSlot as () -> Unit, 0, composer, 2)
                composer.q(false)
            } else {
                // Any state that is not Idle, Loading, Loaded or Failed reaches the throw.
                if (value !is loadstate.Failed) {
                    throw q.d_2.R(composer, 1363854738, false)
                }
                composer.c0(1363869166)
                val boxModifier = l1.r_2.s(r1.l2_2.c, l1.r_2.r(composer), true)
                val boxPolicy = r1.r_2.d(n3.c_2.e, false)
                val boxHash = composer.T
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.l()
                val boxMaterialized = wd.e_2.O(boxModifier, composer)
                composer.g0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.q0()
                }
                z2.q_2.J(boxPolicy, setPolicy, composer)
                z2.q_2.J(boxLocals, setLocals, composer)
                // The box reuses the outer column's setters. Its first call closes the box node
                // and its second closes the Failed group.
                l1.q_2.B(boxKey, composer, setKey, composer, onReuse)
                z2.q_2.J(boxMaterialized, setModifier, composer)
                val vmChanged = composer.h(viewModel)
                var onRetry = composer.N()
                if (vmChanged || onRetry === empty) {
                    onRetry = cartsummary.VerifyAgeCallbacks(viewModel, 2)
                    composer.n0(onRetry)
                }
                @Suppress("UNCHECKED_CAST")
                uikit.StateViews.error(null, null, 0L, null, onRetry as () -> Unit, composer, 0, 63)
                composer.q(true)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderActivationWaitingSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.ActivationWaitingViewModel
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow = viewModel.state
            var mapped = composer.N()
            val empty = z2.k_2.a
            if (mapped === empty) {
                mapped = stateflow.MappedStateFlow(stateselect.StateSelector(24), stateFlow)
                composer.n0(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as af1.k2_2, composer).value as loadstate.LoadState
            if (value == loadstate.Loading) {
                composer.c0(1768248219)
                subscription.ActivationWaitingViews.loading(composer, 0)
                composer.q(false)
            } else if (value is loadstate.Loaded) {
                composer.c0(1768250409)
                val loaded = value
                val waiting = loaded.data as OblaVelActivationWaiting
                val firstChanged = composer.h(viewModel)
                var firstSlot = composer.N()
                if (firstChanged || firstSlot === empty) {
                    firstSlot = subscription.ActivationWaitingCallbacks(viewModel, 0)
                    composer.n0(firstSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onAction = firstSlot as (Any?) -> Unit
                val vmChanged = composer.h(viewModel)
                // This callback also captures the loaded value, so it is rebuilt when either that
                // value or viewModel changes.
                val anyChanged = composer.h(value) or vmChanged
                var secondSlot = composer.N()
                if (anyChanged || secondSlot === empty) {
                    secondSlot = cz.pridador.base.android.order.ui.destination.DestinationCallbacks(viewModel, 22, loaded)
                    composer.n0(secondSlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.ActivationWaitingViews.content(waiting, onAction, secondSlot as () -> Unit, composer, 0)
                composer.q(false)
            } else if (value is loadstate.Failed) {
                composer.c0(1768263644)
                val vmChanged = composer.h(viewModel)
                var retrySlot = composer.N()
                if (vmChanged || retrySlot === empty) {
                    retrySlot = subscription.ActivationWaitingRetry(viewModel, 1)
                    composer.n0(retrySlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.ActivationWaitingViews.error(retrySlot as () -> Unit, composer, 0)
                composer.q(false)
            } else {
                if (value !is loadstate.Idle) {
                    throw q.d_2.R(composer, 1768245296, false)
                }
                composer.c0(-1018254322)
                composer.q(false)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderCancellationSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.cancellation.CancellationViewModel
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow = viewModel.state
            // Unlike the other sheets, this one creates a new MappedStateFlow on every pass
            // instead of caching it in a slot.
            val value = z2.q_2.n(
                stateflow.MappedStateFlow(stateselect.StateSelector(26), stateFlow), composer
            ).value as loadstate.LoadState
            val backChanged = composer.h(viewModel)
            var backSlot = composer.N()
            val empty = z2.k_2.a
            if (backChanged || backSlot === empty) {
                backSlot = subscription.CancellationCallbacks(viewModel, 1)
                composer.n0(backSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = backSlot as () -> Unit
            val confirmChanged = composer.h(viewModel)
            var confirmSlot = composer.N()
            if (confirmChanged || confirmSlot === empty) {
                confirmSlot = subscription.CancellationCallbacks(viewModel, 2)
                composer.n0(confirmSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfirm = confirmSlot as () -> Unit
            val reasonChanged = composer.h(viewModel)
            var reasonSlot = composer.N()
            if (reasonChanged || reasonSlot === empty) {
                reasonSlot = subscription.CancellationReasonCallbacks(viewModel, 0)
                composer.n0(reasonSlot)
            }
            @Suppress("UNCHECKED_CAST")
            subscription.CancellationViews.screen(value, onBack, onConfirm, reasonSlot as (Any?, Any?) -> Unit, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderSubscriptionFooter(p1: Any?, p2: Any?, p3: Any?): Any {
        val failure = target as loadstate.LoadFailure
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val fillModifier = r1.l2_2.c
            val boxPolicy = r1.r_2.d(n3.c_2.a, false)
            val hash = composer.T
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = composer.l()
            val materialized = wd.e_2.O(fillModifier, composer)
            val factory = n4.h_2.b
            composer.g0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.q0()
            }
            z2.q_2.J(boxPolicy, n4.h_2.f, composer)
            z2.q_2.J(locals, n4.h_2.e, composer)
            z2.q_2.x(composer, compositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composer)
            z2.q_2.J(materialized, n4.h_2.d, composer)
            uikit.StateViews.failure(null, failure, composer, 0, 1)
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderPromoSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val stateFlow = viewModel.state
            var mapped = composer.N()
            val empty = z2.k_2.a
            if (mapped === empty) {
                mapped = stateflow.MappedStateFlow(subscription.SubscriptionStateSelector(0), stateFlow)
                composer.n0(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as af1.k2_2, composer).value as loadstate.LoadState
            if (value == loadstate.Loading) {
                composer.c0(1682775179)
                subscription.PromoViews.loading(composer, 0)
                composer.q(false)
            } else if (value is loadstate.Loaded) {
                composer.c0(1682777315)
                val promoItems = value.data as OblaVelPromoItems
                val firstChanged = composer.h(viewModel)
                var firstSlot = composer.N()
                if (firstChanged || firstSlot === empty) {
                    firstSlot = app.subscription.promo.PromoCallbacks(viewModel, 7)
                    composer.n0(firstSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onFirst = firstSlot as (Any?) -> Unit
                val secondChanged = composer.h(viewModel)
                var secondSlot = composer.N()
                if (secondChanged || secondSlot === empty) {
                    secondSlot = app.subscription.promo.PromoCallbacks(viewModel, 8)
                    composer.n0(secondSlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.PromoViews.content(promoItems, onFirst, secondSlot as (Any?) -> Unit, composer, 0)
                composer.q(false)
            } else if (value is loadstate.Failed) {
                composer.c0(1682788869)
                val vmChanged = composer.h(viewModel)
                var retrySlot = composer.N()
                if (vmChanged || retrySlot === empty) {
                    retrySlot = promo.PromoRetry(viewModel, 4)
                    composer.n0(retrySlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.SubscriptionErrorView.show(retrySlot as () -> Unit, composer, 0)
                composer.q(false)
            } else {
                if (value !is loadstate.Idle) {
                    throw q.d_2.R(composer, 1682772195, false)
                }
                composer.c0(626988222)
                composer.q(false)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    private fun renderPromotionList(p1: Any?, p2: Any?, p3: Any?): Any {
        val promoItems = target as OblaVelPromoItems
        val changed = p3 as Int
        val composer = p2 as z2.p_2
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // Promotions render in list order. An empty list renders nothing.
            for (info in promoItems.promo.promotions) {
                subscription.PromoViews.promotion(info, composer, 0)
            }
        } else {
            composer.V()
        }
        return Unit
    }
}
