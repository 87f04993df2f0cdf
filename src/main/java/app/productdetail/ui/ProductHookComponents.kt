package app.productdetail.ui

import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction

import app.ui2.ee_2
import app.ui2.yc_2

import app.util.o9

import app.cart.collect.g7_2
import app.cart.collect.kc_2
import app.cart.collect.x5_2

object ProductHookComponents {

    @JvmStatic
    fun drawTitledText(
        title: String?,
        subtitle: String?,
        titleColor: Long,
        subtitleColor: Long,
        composer: z2.l,
        changed: Int
    ) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(-478813088)
        // Each parameter owns a pair of bits: title 4/2, subtitle 32/16, titleColor 256/128,
        // subtitleColor 2048/1024; the higher bit means changed.
        val dirty = changed or
            (if (composerImpl.f(title)) 4 else 2) or
            (if (composerImpl.f(subtitle)) 32 else 16) or
            (if (composerImpl.e(titleColor)) 256 else 128) or
            (if (composerImpl.e(subtitleColor)) 2048 else 1024)
        // 0x492 means all four parameters are unchanged; then, unless bit 0 forces it, the body is
        // skipped through V().
        if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
            // A null subtitle emits an empty group, so the title is not drawn either.
            if (subtitle == null) {
                composerImpl.c0(-734175370)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-734175369)
                val arrangement = r1.k_2.g
                val verticalAlignment = n3.c_2.l
                val rowModifier = r1.l2_2.d(n3.o_2.a, 1.0f)
                val rowPolicy = r1.f2_2.a(arrangement, verticalAlignment, composerImpl, 54)
                val compositeKey = composerImpl.T
                // Folds the 64-bit composite key into 32 bits by xoring its halves.
                val keyHash = (compositeKey ushr 32 xor compositeKey).toInt()
                val localMap = composerImpl.l()
                val materialized = wd.e_2.O(rowModifier, composerImpl)
                val nodeFactory = n4.h_2.b
                // Row layout node
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                z2.q_2.J(rowPolicy, n4.h_2.f, composerImpl)
                z2.q_2.J(localMap, n4.h_2.e, composerImpl)
                z2.q_2.x(composerImpl, keyHash, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composerImpl)
                z2.q_2.J(materialized, n4.h_2.d, composerImpl)
                val typography = v51.g_2.p
                // The 0x38e mask keeps the title bits (0xe) and the titleColor bits (0x380) in the
                // slots the text call expects.
                kc_2.b(
                    title,
                    null,
                    titleColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.j(typography) as AlzaTextTypography).body1Regular,
                    composerImpl,
                    dirty and 0x38e,
                    0,
                    131066
                )
                // Shifting by 3 moves the subtitleColor bits 0x1c00 down to 0x380; the mask drops
                // the subtitle's own bits.
                kc_2.b(
                    subtitle,
                    null,
                    subtitleColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.j(typography) as AlzaTextTypography).body1Regular,
                    composerImpl,
                    (dirty shr 3) and 0x380,
                    0,
                    131066
                )
                // Closes the row node, then the non-null subtitle group.
                composerImpl.q(true)
                composerImpl.q(false)
            }
        } else {
            composerImpl.V()
        }
        // The restart scope re-runs this function with the same arguments when its state is
        // invalidated.
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = Updater(changed, titleColor, subtitleColor, title, subtitle)
        }
    }

    @JvmStatic
    fun ProductHookCard(
        hook: ProductHook,
        onHookClick: () -> Unit,
        onHookActionClick: (AppAction) -> Unit,
        composer: z2.l,
        changed: Int
    ) {
        val composerImpl = composer as z2.p_2
        composerImpl.e0(716303468)
        // Stability is checked only when the caller left a parameter's bits at zero; otherwise the
        // caller's bits are kept as given.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.f(hook)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(onHookClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(onHookActionClick)) 256 else 128)
        }
        // 0x92 means hook and both callbacks are unchanged; in that case the whole card is
        // skipped.
        if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
            // The initializer is stored once; the empty sentinel marks the first composition.
            var discountSheetInit = composerImpl.N()
            val empty = z2.k_2.a
            if (discountSheetInit === empty) {
                discountSheetInit = af0.a_2(12)
                composerImpl.n0(discountSheetInit)
            }
            // Remembered with no keys and saveable, so the sheet's visibility survives
            // recomposition and is not reset per hook.
            val discountSheetVisible =
                k3.n_2.e(arrayOf<Any>(), discountSheetInit as Function0<*>, composerImpl, 48) as z2.y0_2
            var infoSheetInit = composerImpl.N()
            if (infoSheetInit === empty) {
                infoSheetInit = af0.a_2(13)
                composerImpl.n0(infoSheetInit)
            }
            val infoSheetVisible =
                k3.n_2.e(arrayOf<Any>(), infoSheetInit as Function0<*>, composerImpl, 48) as z2.y0_2
            val verticalAlignment = n3.c_2.k
            val spacing = 4f
            val arrangement = r1.k_2.g(spacing)
            val modifier = n3.o_2.a
            val fillWidth = r1.l2_2.d(modifier, 1.0f)
            val hookAction = hook.hookAction
            val clickModifier: n3.r_2
            // Without a hook action the row has a single click target that calls onHookClick.
            if (hookAction == null) {
                composerImpl.c0(1172882727)
                // Bits equal to 32 mean onHookClick changed, so the cached lambda is rebuilt;
                // otherwise it is reused.
                val clickChanged = (dirty and 0x70) == 32
                var onClick = composerImpl.N()
                if (clickChanged || onClick === empty) {
                    onClick = am.e_2(4, onHookClick)
                    composerImpl.n0(onClick)
                }
                clickModifier = l1.r_2.m(modifier, onClick as Function0<*>, null, false, 15)
                composerImpl.q(false)
            } else {
                composerImpl.c0(1172884942)
                // Rebuilt when either the action callback or the hookAction value differs from the
                // cached one.
                val actionChanged = ((dirty and 0x380) == 256) or composerImpl.f(hookAction)
                var onActionClick = composerImpl.N()
                if (actionChanged || onActionClick === empty) {
                    onActionClick = BackPressedEffect(4, hookAction, onHookActionClick)
                    composerImpl.n0(onActionClick)
                }
                val clickChanged = (dirty and 0x70) == 32
                var onClick = composerImpl.N()
                if (clickChanged || onClick === empty) {
                    onClick = am.e_2(3, onHookClick)
                    composerImpl.n0(onClick)
                }
                // With an action present, the row combines the action click and the hook click on
                // one modifier.
                clickModifier = l1.r_2.o(onActionClick as Function0<*>, onClick as Function0<*>)
                composerImpl.q(false)
            }
            val rowModifier = androidx.compose.ui.platform.q0_2.s(fillWidth.h(clickModifier), "ProductDetailService")
            val rowPolicy = r1.f2_2.a(arrangement, verticalAlignment, composerImpl, 54)
            val compositeKey = composerImpl.T
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap = composerImpl.l()
            val materialized = wd.e_2.O(rowModifier, composerImpl)
            val nodeFactory = n4.h_2.b
            // Row layout node holding the whole hook line
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = n4.h_2.f
            z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = n4.h_2.e
            z2.q_2.J(localMap, setLocalMap, composerImpl)
            val setKeyHash = n4.h_2.g
            z2.q_2.x(composerImpl, keyHash, setKeyHash)
            val applyOnSet = n4.h_2.h
            z2.q_2.F(applyOnSet, composerImpl)
            val setModifier = n4.h_2.d
            z2.q_2.J(materialized, setModifier, composerImpl)
            val checked = hook.checked
            val checkChanged = (dirty and 0x70) == 32
            var onCheckedChange = composerImpl.N()
            if (checkChanged || onCheckedChange === empty) {
                // Toggling the checkbox also calls onHookClick; the checked state comes only from
                // hook.checked.
                onCheckedChange = RemoveAttachmentEmitCont(1, onHookClick)
                composerImpl.n0(onCheckedChange)
            }
            x91.t1_2.b(
                null, null, checked, false, false, null, null, null, null, null, false,
                onCheckedChange as Function1<*, *>, composerImpl, 48, 0, 2041
            )
            val imageUriThumbnail = hook.imageUriThumbnail
            if (imageUriThumbnail == null) {
                composerImpl.c0(1855980548)
                composerImpl.q(false)
            } else {
                composerImpl.c0(1855980549)
                ee_2.b(
                    r1.m_2.z(modifier, 0.0f, 0.0f, 2f, 0.0f, 11),
                    imageUriThumbnail,
                    l5.f_2(24),
                    null,
                    composerImpl,
                    390,
                    24
                )
                composerImpl.q(false)
            }
            // The name text is shown only when a hook action exists.
            val name = hook.hookAction?.name
            if (name == null) {
                composerImpl.c0(1856193735)
                composerImpl.q(false)
            } else {
                composerImpl.c0(1856193736)
                val bodyStyle = (composerImpl.j(v51.g_2.p) as AlzaTextTypography).body1Regular
                val textColor = (composerImpl.j(v51.c_2.a) as u51.i0_2).text.c()
                if (!(1.0f > 0.0)) {
                    s1.a_2.a("invalid weight; must be greater than zero")
                }
                kc_2.b(
                    name, r1.n1_2(1.0f, true), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composerImpl, 0, 0, 131064
                )
                composerImpl.q(false)
            }
            val price = hook.price
            if (price == null) {
                composerImpl.c0(1856493071)
                composerImpl.q(false)
            } else {
                composerImpl.c0(1856493072)
                val horizontalAlignment = n3.c_2.o
                val columnPolicy = r1.a0_2.a(r1.k_2.c, horizontalAlignment, composerImpl, 48)
                val priceKey = composerImpl.T
                val priceKeyHash = (priceKey xor (priceKey ushr 32)).toInt()
                val priceLocalMap = composerImpl.l()
                val priceModifier = wd.e_2.O(modifier, composerImpl)
                // Column layout node with the prices
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl)
                z2.q_2.J(priceLocalMap, setLocalMap, composerImpl)
                l1.q_2.B(priceKeyHash, composerImpl, setKeyHash, composerImpl, applyOnSet)
                z2.q_2.J(priceModifier, setModifier, composerImpl)
                // The struck-through compare price is shown only for discounted hooks that carry
                // one.
                if (hook.type == ProductHook.Type.HookDiscounted) {
                    composerImpl.c0(-59373482)
                    val comparePrice = hook.comparePrice
                    if (comparePrice == null) {
                        composerImpl.c0(-1840577941)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1840577940)
                        val grayColor = (composerImpl.j(v51.c_2.a) as u51.i0_2).gray6
                        val bodyStyle = (composerImpl.j(v51.g_2.p) as AlzaTextTypography).body1Regular
                        kc_2.b(
                            comparePrice, rg.b_2.O(grayColor), grayColor, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131064
                        )
                        composerImpl.q(false)
                    }
                } else {
                    // Non-discounted hooks still open a group so the following close call stays
                    // balanced.
                    composerImpl.c0(-1844579234)
                }
                composerImpl.q(false)
                val colors = v51.c_2.a
                val priceColor = (composerImpl.j(colors) as u51.i0_2).h().h()
                val typography = v51.g_2.p
                kc_2.b(
                    price, null, priceColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.j(typography) as AlzaTextTypography).body1Regular, composerImpl, 0, 0, 131066
                )
                // The green discount chip appears only for bundle discounts that have a text;
                // tapping it opens the discount sheet.
                if (hook.type == ProductHook.Type.HookTogetherDiscounted) {
                    composerImpl.c0(-59350635)
                    val hookDiscountText = hook.hookDiscountText
                    if (hookDiscountText == null) {
                        composerImpl.c0(-1839869684)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1839869683)
                        val greenColor = (composerImpl.j(colors) as u51.i0_2).green700
                        val bodyStyle = (composerImpl.j(typography) as AlzaTextTypography).body1Regular
                        val sheetStateChanged = composerImpl.f(discountSheetVisible)
                        var onDiscountClick = composerImpl.N()
                        // Recreated when the sheet state object changes, so the click always
                        // toggles the current state.
                        if (sheetStateChanged || onDiscountClick === empty) {
                            onDiscountClick = a2.w_2(discountSheetVisible, 7)
                            composerImpl.n0(onDiscountClick)
                        }
                        yc_2.a(
                            hookDiscountText,
                            r1.m_2.w(
                                l1.r_2.f(
                                    l1.r_2.m(modifier, onDiscountClick as Function0<*>, null, false, 15),
                                    (composerImpl.j(colors) as u51.i0_2).green100,
                                    z1.f_2.b(spacing)
                                ),
                                8f,
                                spacing
                            ),
                            greenColor,
                            0L, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0
                        )
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.c0(-1844579234)
                }
                // Closes the discount-type group, then the column node, then the price group.
                composerImpl.q(false)
                composerImpl.q(true)
                composerImpl.q(false)
            }
            // End padding of 8 separates the info icon from the row's edge.
            val iconBoxModifier = r1.m_2.z(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
            val boxPolicy = r1.r_2.d(n3.c_2.a, false)
            val boxKey = composerImpl.T
            val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocalMap = composerImpl.l()
            val boxModifier = wd.e_2.O(iconBoxModifier, composerImpl)
            // Box layout node with the info icon
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl)
            z2.q_2.J(boxLocalMap, setLocalMap, composerImpl)
            l1.q_2.B(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyOnSet)
            z2.q_2.J(boxModifier, setModifier, composerImpl)
            val infoIcon = o9.a()
            val iconColor = (composerImpl.j(v51.c_2.a) as u51.i0_2).blue500
            val iconSizeModifier = r1.l2_2.p(modifier, 24f)
            val infoStateChanged = composerImpl.f(infoSheetVisible)
            var onInfoClick = composerImpl.N()
            // Tapping the icon opens the info sheet through its remembered state.
            if (infoStateChanged || onInfoClick === empty) {
                onInfoClick = a2.w_2(infoSheetVisible, 8)
                composerImpl.n0(onInfoClick)
            }
            x5_2.a(
                infoIcon,
                null,
                l1.r_2.m(iconSizeModifier, onInfoClick as Function0<*>, null, false, 15),
                iconColor,
                composerImpl,
                48,
                0
            )
            // The info sheet is composed only while its state is true; dismissing it resets that
            // state.
            if (infoSheetVisible.value as Boolean) {
                composerImpl.c0(859436408)
                val sheetState = g7_2.f(false, null, composerImpl, 0, 3)
                val dismissChanged = composerImpl.f(infoSheetVisible)
                var onDismiss = composerImpl.N()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = a2.w_2(infoSheetVisible, 9)
                    composerImpl.n0(onDismiss)
                }
                ca1.v1_2.g(
                    sheetState,
                    0L,
                    onDismiss as Function0<*>,
                    h3.h_2.e(2058486886, ProductHookSheetContent(hook, 0), composerImpl),
                    composerImpl,
                    3072,
                    2
                )
            } else {
                composerImpl.c0(853749024)
            }
            // Closes the sheet branch, then the box node and the row node.
            composerImpl.q(false)
            composerImpl.q(true)
            composerImpl.q(true)
            // The discount sheet sits outside the row, so opening it does not change the row's
            // layout.
            if (discountSheetVisible.value as Boolean) {
                composerImpl.c0(2003247250)
                // Created with true as its first argument, unlike the info sheet, which passes
                // false.
                val sheetState = g7_2.f(true, null, composerImpl, 6, 2)
                val dismissChanged = composerImpl.f(discountSheetVisible)
                var onDismiss = composerImpl.N()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = a2.w_2(discountSheetVisible, 10)
                    composerImpl.n0(onDismiss)
                }
                ca1.v1_2.g(
                    sheetState,
                    0L,
                    onDismiss as Function0<*>,
                    h3.h_2.e(1698459408, ProductHookSheetContent(hook, 1), composerImpl),
                    composerImpl,
                    3072,
                    2
                )
            } else {
                composerImpl.c0(1996773334)
            }
            composerImpl.q(false)
        } else {
            composerImpl.V()
        }
        val scope = composerImpl.s()
        if (scope != null) {
            // The restart lambda captures the original changed bits, not dirty, so re-running it
            // recomputes stability.
            scope.d = a2.m3_2(hook, onHookClick, onHookActionClick, changed, 7)
        }
    }
}
