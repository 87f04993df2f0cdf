package app.buyback.ui

import complaint.ComplaintDescriptionKt
import app.complaint.action.ComplaintReturnReasonScreenKt
import app.complaint.ui.ComplaintListScreenKt
import complaint.ui.ComplaintComposablesKt
import app.identity.AdminLoginScreenKt
import app.identity.RegisterScreenKt
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.compose3.DeliveryPaymentUiKt
import comparison.ComparisonPickerComposables
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$CommodityManualsComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrderCancelComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$OrderRemoveProductPopupScreenComposeKt`
import cz.pridador.base.android.order.ui.compose.`ComposableSingletons$PurchasedGoodsListScreenComposeKt`
import cz.pridador.base.android.order.ui.compose.OrdersScreenComposeKt
import cz.pridador.base.android.order.ui.fragment.`ComposableSingletons$AnonymousOrderGetHashPopupFragmentKt`
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import app.ui3.f2_2
import app.ui3.l2_2
import app.ui.components.i2_2
import app.ui.components.t1_2

/** Holds several composable and mapping lambdas; [kind] selects the one that [invoke] runs. */
class ComposableLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    constructor(x: Int, kind: Int) : this(kind)

    /**
     * Dispatches on kind. Composable kinds take the composer as the first argument and the
     * changed-flags Int as the second. Kind 12 takes only a PaymentItem, and kind 28 takes a
     * u1.r_2 with an OrderListViewData. Any other kind falls through to the last branch, so an
     * unknown kind never throws for lack of a match.
     */
    override fun invoke(composer: Any?, value: Any?): Any? {
        // One shared base modifier is read once per call. Every branch then builds its own chain
        // from it.
        val baseModifier = n3.o_2.a
        when (kind) {
            0 -> BuybackComposables2.showScreen(composer as z2.l, z2.q_2.N(1))

            1 -> BuybackComposables2.showPlaceholderList(composer as z2.l, z2.q_2.N(1))

            2 -> BuybackUserInfoComposables.UserInfoScreen(composer as z2.l, z2.q_2.N(1))

            3 -> BuybackUserInfoComposables.LoadingSkeleton(composer as z2.l, z2.q_2.N(1))

            4 -> BuybackUserInfoComposables.SkeletonRow(composer as z2.l, z2.q_2.N(1))

            5 -> {
                val changed = value as Int
                // In the low two bits of the changed flags, the value 2 means nothing changed.
                // When that pattern is present, the body may be skipped and any other pattern
                // forces composition. For example, changed = 6 gives 6 and 3 = 2, so no
                // composition is forced, while changed = 1 gives 1, which forces it.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as z2.p_2
                // When the composer decides to compose, the layout body runs. Otherwise V() is
                // called in the else branch to skip the group, which keeps the slot table in step
                // with the last composition.
                if (composerImpl.S(changed and 1, shouldCompose)) {
                    val topPadding = 10f
                    val paddedModifier = r1.m_2.z(baseModifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
                    val columnKey = composerImpl.T
                    // The 64-bit key is folded to an Int by XOR-ing its high half into its low
                    // half. For example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val columnModifier = wd.e_2.O(paddedModifier, composerImpl)
                    val nodeFactory = n4.h_2.b
                    // The node group opens here and is closed by q(true) below. Every g0() must be
                    // matched by exactly one q(true), or the groups that follow are misplaced.
                    composerImpl.g0()
                    // When inserting, a new layout node is created from the factory. Otherwise the
                    // existing node is reused via q0().
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    // The measure policy, the locals, the hash and the modifier are written onto
                    // the node in this fixed order, once per node group. Kind 5 repeats this
                    // pattern for each nested row or column.
                    z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl)
                    z2.q_2.J(columnLocals, n4.h_2.e, composerImpl)
                    // The hash is set and then updated by the next call. Later nested groups do
                    // both steps at once through l1.q_2.B.
                    z2.q_2.x(composerImpl, columnHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composerImpl)
                    z2.q_2.J(columnModifier, n4.h_2.d, composerImpl)
                    val horizontalPadding = 16f
                    // Placeholder blocks follow, separated by spacers whose sizes are the first
                    // float argument of mg1.g_2.O. The block heights run 148, 20, 12, 12 and 42,
                    // with gaps of 12, 4, 10 and 12 between them.
                    r1.r_2.a(rg.b_2.d0(l2_2.p(r1.m_2.x(baseModifier, horizontalPadding, 0.0f, 2), 148f), false, null, 31), composerImpl, 0)
                    val gap = 12f
                    val columnScope = r1.e0_2.a
                    mg1.g_2.O(columnScope, gap, composerImpl, 54)
                    r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.t(r1.m_2.x(baseModifier, horizontalPadding, 0.0f, 2), 140f), 20f), false, null, 31), composerImpl, 0)
                    mg1.g_2.O(columnScope, 4f, composerImpl, 54)
                    r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.t(r1.m_2.x(baseModifier, horizontalPadding, 0.0f, 2), 90f), gap), false, null, 31), composerImpl, 0)
                    mg1.g_2.O(columnScope, topPadding, composerImpl, 54)
                    r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.t(r1.m_2.x(baseModifier, horizontalPadding, 0.0f, 2), 60f), gap), false, null, 31), composerImpl, 0)
                    mg1.g_2.O(columnScope, gap, composerImpl, 54)
                    // A divider-like element sits between the text placeholders and the full-width
                    // 42-high block at the bottom.
                    t1_2.D(null, true, null, composerImpl, 48, 13)
                    r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.d(baseModifier, 1.0f), 42f), false, null, 31), composerImpl, 0)
                    // This closes the single column opened above. Kind 5 has only one node group,
                    // so one q(true) is enough here.
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
            }

            6 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, shouldCompose)) {
                    val paddedModifier = r1.m_2.v(baseModifier, 16f)
                    val largeGap = 32f
                    // The outer column spaces its children 32 apart. Inside it, the first row uses
                    // a spacing of 8 and the second row a spacing of 32.
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(largeGap), n3.c_2.m, composerImpl, 6)
                    val columnKey = composerImpl.T
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val columnModifier = wd.e_2.O(paddedModifier, composerImpl)
                    val nodeFactory = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setPolicy = n4.h_2.f
                    z2.q_2.J(columnPolicy, setPolicy, composerImpl)
                    val setLocals = n4.h_2.e
                    z2.q_2.J(columnLocals, setLocals, composerImpl)
                    val setHash = n4.h_2.g
                    z2.q_2.x(composerImpl, columnHash, setHash)
                    val updateHash = n4.h_2.h
                    z2.q_2.F(updateHash, composerImpl)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(columnModifier, setModifier, composerImpl)
                    val rowArrangement = r1.k_2.g(8f)
                    val centerVertically = n3.c_2.j
                    val firstRowPolicy = f2_2.a(rowArrangement, centerVertically, composerImpl, 6)
                    val firstRowKey = composerImpl.T
                    val firstRowHash = (firstRowKey xor (firstRowKey ushr 32)).toInt()
                    val firstRowLocals = composerImpl.l()
                    val firstRowModifier = wd.e_2.O(baseModifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(firstRowPolicy, setPolicy, composerImpl)
                    z2.q_2.J(firstRowLocals, setLocals, composerImpl)
                    l1.q_2.B(firstRowHash, composerImpl, setHash, composerImpl, updateHash)
                    z2.q_2.J(firstRowModifier, setModifier, composerImpl)
                    val lineHeight = 14f
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, 100f, lineHeight), true, null, 30), composerImpl, 0)
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, lineHeight, lineHeight), true, null, 30), composerImpl, 0)
                    // Only the first row is closed here, so the second row opens inside the same
                    // column. Two groups are opened after this point.
                    composerImpl.q(true)
                    val secondRowPolicy = f2_2.a(r1.k_2.g(largeGap), centerVertically, composerImpl, 6)
                    val secondRowKey = composerImpl.T
                    val secondRowHash = (secondRowKey xor (secondRowKey ushr 32)).toInt()
                    val secondRowLocals = composerImpl.l()
                    val secondRowModifier = wd.e_2.O(baseModifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(secondRowPolicy, setPolicy, composerImpl)
                    z2.q_2.J(secondRowLocals, setLocals, composerImpl)
                    l1.q_2.B(secondRowHash, composerImpl, setHash, composerImpl, updateHash)
                    z2.q_2.J(secondRowModifier, setModifier, composerImpl)
                    val shortWidth = 60f
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, shortWidth, lineHeight), true, null, 30), composerImpl, 0)
                    // The last placeholder is drawn by xe1.j1_2.t with two trailing true flags.
                    // Unlike kind 7, this branch has no explicit q(true) calls after it, so the
                    // closing of the open row and column rests on that call. The same holds for
                    // kinds 9 and 10.
                    xe1.j1_2.t(rg.b_2.d0(l2_2.q(baseModifier, shortWidth, lineHeight), true, null, 30), composerImpl, 0, true, true)
                } else {
                    composerImpl.V()
                }
            }

            7 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                // This is the same low bit the other branches pass inline. It is kept in a
                // variable only for the S() call.
                val skipBit = changed and 1
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    val paddedModifier = r1.m_2.v(baseModifier, 16f)
                    val gap = 8f
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(gap), n3.c_2.m, composerImpl, 6)
                    val columnKey = composerImpl.T
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val columnModifier = wd.e_2.O(paddedModifier, composerImpl)
                    val nodeFactory = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setPolicy = n4.h_2.f
                    z2.q_2.J(columnPolicy, setPolicy, composerImpl)
                    val setLocals = n4.h_2.e
                    z2.q_2.J(columnLocals, setLocals, composerImpl)
                    val setHash = n4.h_2.g
                    z2.q_2.x(composerImpl, columnHash, setHash)
                    val updateHash = n4.h_2.h
                    z2.q_2.F(updateHash, composerImpl)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(columnModifier, setModifier, composerImpl)
                    // The row nests inside the column. Its first q(true) ends the row, which
                    // leaves the 120-wide placeholder directly in the column, and the second
                    // q(true) ends the column.
                    val rowPolicy = f2_2.a(r1.k_2.g(gap), n3.c_2.j, composerImpl, 6)
                    val rowKey = composerImpl.T
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composerImpl.l()
                    val rowModifier = wd.e_2.O(baseModifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(rowPolicy, setPolicy, composerImpl)
                    z2.q_2.J(rowLocals, setLocals, composerImpl)
                    l1.q_2.B(rowHash, composerImpl, setHash, composerImpl, updateHash)
                    z2.q_2.J(rowModifier, setModifier, composerImpl)
                    val lineHeight = 14f
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, 60f, lineHeight), true, null, 30), composerImpl, 0)
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, 40f, lineHeight), true, null, 30), composerImpl, 0)
                    composerImpl.q(true)
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, 120f, lineHeight), true, null, 30), composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
            }

            8 -> ComparisonPickerComposables.ComparisonPickerPanel(composer as z2.l, z2.q_2.N(1))

            9 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, shouldCompose)) {
                    val gap = 8f
                    val rowArrangement = r1.k_2.g(gap)
                    // The row fills the full width with a minimum height of 60, and 12 of padding
                    // is applied on top of that.
                    val rowModifier = r1.m_2.v(l2_2.b(l2_2.d(baseModifier, 1.0f), 0.0f, 60f, 1), 12f)
                    val rowPolicy = f2_2.a(rowArrangement, n3.c_2.j, composerImpl, 6)
                    val rowKey = composerImpl.T
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composerImpl.l()
                    val materializedRowModifier = wd.e_2.O(rowModifier, composerImpl)
                    val nodeFactory = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setPolicy = n4.h_2.f
                    z2.q_2.J(rowPolicy, setPolicy, composerImpl)
                    val setLocals = n4.h_2.e
                    z2.q_2.J(rowLocals, setLocals, composerImpl)
                    val setHash = n4.h_2.g
                    z2.q_2.x(composerImpl, rowHash, setHash)
                    val updateHash = n4.h_2.h
                    z2.q_2.F(updateHash, composerImpl)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(materializedRowModifier, setModifier, composerImpl)
                    val smallGap = 4f
                    // This is a 30-size shimmer square with 4 of padding, drawn to the left of the
                    // text lines.
                    r1.r_2.a(rg.b_2.d0(l2_2.p(r1.m_2.v(baseModifier, smallGap), 30f), true, null, 30), composerImpl, 0)
                    val startPadded = r1.m_2.z(baseModifier, gap, 0.0f, 0.0f, 0.0f, 14)
                    // The weight check guards the weight modifier. Weights must be strictly
                    // positive, and 1.0 always passes, so the error branch is unreachable with
                    // this literal.
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to true gives the text column all the row width
                    // left over after the square and the start padding of 8.
                    val weightedModifier = startPadded.h(r1.n1_2(1.0f, true))
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(smallGap), n3.c_2.m, composerImpl, 6)
                    val columnKey = composerImpl.T
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val columnModifier = wd.e_2.O(weightedModifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(columnPolicy, setPolicy, composerImpl)
                    z2.q_2.J(columnLocals, setLocals, composerImpl)
                    l1.q_2.B(columnHash, composerImpl, setHash, composerImpl, updateHash)
                    z2.q_2.J(columnModifier, setModifier, composerImpl)
                    val lineHeight = 14f
                    // The three text placeholders narrow from 180 to 140 to 100, each with a line
                    // height of 14.
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, 180f, lineHeight), true, null, 30), composerImpl, 0)
                    r1.r_2.a(rg.b_2.d0(l2_2.q(baseModifier, 140f, lineHeight), true, null, 30), composerImpl, 0)
                    xe1.j1_2.t(rg.b_2.d0(l2_2.q(baseModifier, 100f, lineHeight), true, null, 30), composerImpl, 0, true, true)
                } else {
                    composerImpl.V()
                }
            }

            10 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    val fullWidth = l2_2.d(baseModifier, 1.0f)
                    val smallGap = 8f
                    val mediumGap = 12f
                    // Horizontal padding of 8 and vertical padding of 12 are applied around a
                    // full-width row.
                    val rowModifier = r1.m_2.w(fullWidth, smallGap, mediumGap)
                    val rowPolicy = f2_2.a(r1.k_2.g(4f), n3.c_2.j, composerImpl, 6)
                    val rowKey = composerImpl.T
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composerImpl.l()
                    val materializedRowModifier = wd.e_2.O(rowModifier, composerImpl)
                    val nodeFactory = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setPolicy = n4.h_2.f
                    z2.q_2.J(rowPolicy, setPolicy, composerImpl)
                    val setLocals = n4.h_2.e
                    z2.q_2.J(rowLocals, setLocals, composerImpl)
                    val setHash = n4.h_2.g
                    z2.q_2.x(composerImpl, rowHash, setHash)
                    val updateHash = n4.h_2.h
                    z2.q_2.F(updateHash, composerImpl)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(materializedRowModifier, setModifier, composerImpl)
                    // Two 24-size squares with the same padding are drawn, then a column of two
                    // full-width blocks that are 36 and 52 high.
                    val squareModifier = r1.m_2.w(baseModifier, smallGap, mediumGap)
                    val squareSize = 24f
                    r1.r_2.a(rg.b_2.d0(l2_2.p(squareModifier, squareSize), true, null, 30), composerImpl, 0)
                    r1.r_2.a(rg.b_2.d0(l2_2.p(r1.m_2.w(baseModifier, smallGap, mediumGap), squareSize), true, null, 30), composerImpl, 0)
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(smallGap), n3.c_2.m, composerImpl, 6)
                    val columnKey = composerImpl.T
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val columnModifier = wd.e_2.O(baseModifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(columnPolicy, setPolicy, composerImpl)
                    z2.q_2.J(columnLocals, setLocals, composerImpl)
                    l1.q_2.B(columnHash, composerImpl, setHash, composerImpl, updateHash)
                    z2.q_2.J(columnModifier, setModifier, composerImpl)
                    r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.d(baseModifier, 1.0f), 36f), true, null, 30), composerImpl, 0)
                    xe1.j1_2.t(rg.b_2.d0(l2_2.f(l2_2.d(baseModifier, 1.0f), 52f), true, null, 30), composerImpl, 0, true, true)
                } else {
                    composerImpl.V()
                }
            }

            11 -> DeliveryPaymentUiKt.DeliveryPaymentContent(composer as z2.l, z2.q_2.N(1))

            12 -> {
                val item = value as PaymentItem
                // This builds a key from the fixed tag "paymentItem" and the item id. Two items
                // with equal ids therefore produce equal keys, which matters wherever uniqueness
                // is expected.
                return q.d_2.K("paymentItem", item.id)
            }

            13 -> AdminLoginScreenKt.AdminLoginScreen(composer as z2.l, z2.q_2.N(1))

            14 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    // Kinds 14 and 15 draw identical content: the success icon tinted with the
                    // theme's green500 from the current LocalColors. The final 8 is passed through
                    // as the changed flags for i2_2.h.
                    val painter = rg.b_2.Q(DrawableResources.SuccessIcon.resId, composerImpl, 0)
                    // The cast assumes that LocalColors provides a ColorTheme. Any other provided
                    // type makes the cast throw.
                    val green500 = (composerImpl.j(AccountTheme.LocalColors) as ColorTheme).green500
                    i2_2.h(painter, green500, composerImpl, 8)
                } else {
                    composerImpl.V()
                }
            }

            15 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    val painter = rg.b_2.Q(DrawableResources.SuccessIcon.resId, composerImpl, 0)
                    val green500 = (composerImpl.j(AccountTheme.LocalColors) as ColorTheme).green500
                    i2_2.h(painter, green500, composerImpl, 8)
                } else {
                    composerImpl.V()
                }
            }

            16 -> RegisterScreenKt.RegisterScreenHeader(composer as z2.l, z2.q_2.N(1))

            17 -> RegisterScreenKt.RegisterScreenForm(composer as z2.l, z2.q_2.N(1))

            18 -> RegisterScreenKt.RegisterScreenFooter(composer as z2.l, z2.q_2.N(1))

            19 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    // The 0 passed as changed flags means none of this call's arguments are
                    // reported as changed.
                    ComplaintDescriptionKt.ComplaintChangeDescription(composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }

            20 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    ComplaintReturnReasonScreenKt.ComplaintChangeReturnReason(composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }

            21 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    ComplaintComposablesKt.ComplaintDetail(composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }

            22 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(skipBit, shouldCompose)) {
                    ComplaintListScreenKt.ComplaintList(composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }

            // These branches delegate entirely and return the callee's result rather than Unit.
            23 -> return `ComposableSingletons$CommodityManualsComposeKt`.d(composer as z2.l, value as Int)

            24 -> return `ComposableSingletons$CommodityManualsComposeKt`.f(composer as z2.l, value as Int)

            25 -> return `ComposableSingletons$OrderCancelComposeKt`.a(composer as z2.l, value as Int)

            26 -> return `ComposableSingletons$OrderRemoveProductPopupScreenComposeKt`.a(composer as z2.l, value as Int)

            27 -> return `ComposableSingletons$PurchasedGoodsListScreenComposeKt`.a(composer as z2.l, value as Int)

            // This is the only branch whose first argument is not a composer. It returns whatever
            // orderItem produces for the list entry.
            28 -> return OrdersScreenComposeKt.orderItem(composer as u1.r_2, value as OrderListViewData)

            else -> return `ComposableSingletons$AnonymousOrderGetHashPopupFragmentKt`.a(composer as z2.l, value as Int)
        }

        // Composable branches fall through to here and yield Unit. Only the mapping and delegating
        // branches return earlier.
        return Unit
    }
}
