package app.productdetail.ui

import bottomsheet.BottomSheets
import colors.ThemeColors
import cz.pridador.base.lib.product.detail.model.general.data.ManualsItems
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductManual
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import icons.IconResource
import initializers.StateInitializer
import lambdas.BooleanStateLambda
import lambdas.SectionRestartLambda
import lambdas.SectionTitleRestartLambda
import locals.ColorLocals
import locals.TypographyLocals
import manualsheet.ManualsSheetContent
import strings.DetailStrings
import text.TextResolver
import textmodel.TextValue
import vectors.ManualIcon

import app.cart.collect.g7_2
import app.cart.collect.kc_2
import app.cart.collect.o9
import app.cart.collect.x5_2

fun showSectionTitle(count: Int, flags: Int, title: TextValue, modifier: n3.r_2?, composer: z2.l) {
    val p = composer as z2.p_2
    p.e0(426188169)
    // The low bit of flags is always set, so the title and count are compared to decide skipping;
    // the caller's modifier is never compared and never applied.
    val dirty = flags or 6 or (if (p.f(title)) 32 else 16) or (if (p.d(count)) 256 else 128)
    val usedModifier: n3.r_2?
    if (p.S(dirty and 1, (dirty and 0x93) != 146)) {
        val text = TextResolver.resolve(title, p)
        val typographyLocal = TypographyLocals.localTypography
        val titleStyle = (p.j(typographyLocal) as AlzaTextTypography).getHeadline4Medium()
        val base = n3.o_2.a
        kc_2.b(text, base, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, p, 48, 0,
            131068)
        // A count of zero or less shows no badge, so an empty section reads as a bare title.
        if (count > 0) {
            // Count badge shown next to the title
            p.c0(648677996)
            val countText = count.toString()
            val colorsLocal = ColorLocals.localColors
            val countColor = (p.j(colorsLocal) as ThemeColors).getGray6_0d7_KjU()
            val countStyle = (p.j(typographyLocal) as AlzaTextTypography).getHeadline4Medium()
            // The badge is a pill: background with a 50 percent corner shape, padded 8
            // horizontally and 3 vertically.
            val badgeModifier = r1.m_2.w(
                l1.r_2.f(base, (p.j(colorsLocal) as ThemeColors).getGray3_0d7_KjU(), z1.f_2.a(50)), 8f, 3f
            )
            usedModifier = base
            kc_2.b(countText, badgeModifier, countColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                countStyle, p, 0, 0, 131064)
        } else {
            usedModifier = base
            p.c0(638865721)
        }
        p.q(false)
    } else {
        p.V()
        // When skipped, the restart keeps the caller's modifier; after a full run it keeps the
        // base one instead.
        usedModifier = modifier
    }
    val scope = p.s()
    if (scope != null) {
        // The restart lambda re-runs this function with the same arguments when its state changes.
        scope.d = SectionTitleRestartLambda(usedModifier, title, count, flags)
    }
}

fun showDiscussionAndManuals(
    discussionAndManualsSection: ProductDetailSection.DiscussionAndManualsSection,
    onDiscussionClick: ke1.a_2,
    itemState: ProductDetailActions,
    composer: z2.l,
    changed: Int
) {
    val rowVerticalAlignment = n3.c_2.k
    val p = composer as z2.p_2
    p.e0(896498939)
    // Each parameter takes two bits of the change mask; 0x93 with 146 checks that none has
    // changed, which allows skipping.
    val dirty = changed or (if (p.f(discussionAndManualsSection)) 4 else 2) or
        (if (p.h(onDiscussionClick)) 32 else 16) or (if (p.h(itemState)) 256 else 128)
    if (p.S(dirty and 1, (dirty and 0x93) != 146)) {
        val columnHorizontalAlignment = n3.c_2.n
        val columnSpacing = r1.k_2.g(2f)
        val base = n3.o_2.a
        val fillWidth = r1.l2_2.d(base, 1.0f)
        val largeRadius = 16f
        val clipped = r3.h_2.b(fillWidth, z1.f_2.b(largeRadius))
        val smallRadius = 4f
        val columnModifier = r1.m_2.x(clipped, 0.0f, smallRadius, 1)
        val columnPolicy = r1.a0_2.a(columnSpacing, columnHorizontalAlignment, p, 54)
        val columnKey = p.T
        // The 64-bit composition key is folded to an Int by XOR of its high and low halves.
        val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = p.l()
        val materializedColumn = wd.e_2.O(columnModifier, p)
        val nodeConstructor = n4.h_2.b
        p.g0()
        // A new layout node is built only while inserting; otherwise the existing node is reused
        // and only its properties are updated.
        if (p.S) {
            p.k(nodeConstructor)
        } else {
            p.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        z2.q_2.J(columnPolicy, setMeasurePolicy, p)
        val setLocals = n4.h_2.e
        z2.q_2.J(columnLocals, setLocals, p)
        val setKeyHash = n4.h_2.g
        z2.q_2.x(p, columnKeyHash, setKeyHash)
        val setModifierUpdate = n4.h_2.h
        z2.q_2.F(setModifierUpdate, p)
        val setModifier = n4.h_2.d
        z2.q_2.J(materializedColumn, setModifier, p)
        // Manuals still loading or missing give null here, and the manuals card is then left out.
        val items = discussionAndManualsSection.getManualsState().a() as ManualsItems?
        val manuals: List<ProductManual>?
        if (items != null) {
            manuals = items.getManuals()
        } else {
            manuals = null
        }
        val rectangleShape = u3.c0_2.b
        // The manuals card shows only for a non-empty list; this check also picks the discussion
        // button's corner shape below.
        if (manuals != null && !manuals.isEmpty()) {
            // Manuals card; a click opens the manuals bottom sheet
            p.c0(-851946809)
            val noInputs = arrayOfNulls<Any>(0)
            var stateInitializer = p.N()
            val empty = z2.k_2.a
            // The visibility state is remembered across recompositions and only built on first
            // composition.
            if (stateInitializer == empty) {
                stateInitializer = StateInitializer(7)
                p.n0(stateInitializer)
            }
            val showManuals = k3.n_2.e(noInputs, stateInitializer as ke1.a_2, p, 48) as z2.y0_2
            val cardSpacing = r1.k_2.g(8f)
            // Rounded large on top and small on the bottom so that it joins the discussion button
            // placed below it.
            val cardShape = r3.h_2.b(base, z1.f_2.c(largeRadius, largeRadius, smallRadius, smallRadius))
            val colorsLocal = ColorLocals.localColors
            val cardBackground = l1.r_2.f(cardShape, (p.j(colorsLocal) as ThemeColors).surfaces().card(), rectangleShape)
            val showChanged = p.f(showManuals)
            var openSheet = p.N()
            // The click lambda is rebuilt only when the state object changes, so the card modifier
            // stays stable.
            if (showChanged || openSheet == empty) {
                openSheet = BooleanStateLambda(showManuals, 4)
                p.n0(openSheet)
            }
            val cardModifier = androidx.compose.ui.platform.q0_2.s(r1.l2_2.d(r1.m_2.w(l1.r_2.m(cardBackground,
                openSheet as ke1.a_2, null, false, 15), 12f, 10f), 1.0f), "ManualCard")
            val rowPolicy = r1.f2_2.a(cardSpacing, rowVerticalAlignment, p, 54)
            val rowKey = p.T
            val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = p.l()
            val materializedRow = wd.e_2.O(cardModifier, p)
            p.g0()
            if (p.S) {
                p.k(nodeConstructor)
            } else {
                p.q0()
            }
            z2.q_2.J(rowPolicy, setMeasurePolicy, p)
            z2.q_2.J(rowLocals, setLocals, p)
            l1.q_2.B(rowKeyHash, p, setKeyHash, p, setModifierUpdate)
            z2.q_2.J(materializedRow, setModifier, p)
            val manualIcon = ManualIcon.imageVector()
            val iconTint = (p.j(colorsLocal) as ThemeColors).icons().primary()
            l1.r_2.c(manualIcon, null, u3.o_2(iconTint, 5), p, 48, 60)
            val manualsTitle = DetailStrings.manualsTitle
            showSectionTitle(manuals.size, 0, manualsTitle, null, p)
            // Rows need a positive weight; 1.0 always passes, so this check never fires.
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            // The weighted spacer pushes the arrow icon to the far end of the row.
            r1.m_2.e(r1.n1_2(1.0f, true), p)
            x5_2.a(m0.c_2.a(), null, null, (p.j(colorsLocal) as ThemeColors).icons().primary(), p, 48, 4)
            p.q(true)
            // The bottom sheet is composed only while the state is true; its dismiss lambda clears
            // it.
            if (showManuals.getValue() as Boolean) {
                p.c0(-850426817)
                val sheetState: o9 = g7_2.f(true, null, p, 6, 2)
                val scrimColor = (p.j(colorsLocal) as ThemeColors).getGray2_0d7_KjU()
                val dismissChanged = p.f(showManuals)
                var dismissSheet = p.N()
                if (dismissChanged || dismissSheet == empty) {
                    dismissSheet = BooleanStateLambda(showManuals, 5)
                    p.n0(dismissSheet)
                }
                BottomSheets.show(sheetState, scrimColor, dismissSheet as ke1.a_2,
                    h3.h_2.e(-2032574098, ManualsSheetContent(manuals, showManuals, itemState, 2), p), p, 3072, 0)
                p.q(false)
            } else {
                // An empty group keeps the group structure the same on both branches so composer
                // slots stay aligned.
                p.c0(-855292515)
                p.q(false)
            }
        } else {
            p.c0(-855292515)
        }
        p.q(false)
        // Leaflet sections have no discussion, so the button is left out.
        if (!discussionAndManualsSection.isLeaflets()) {
            // Discussion button
            p.c0(-847308279)
            val buttonSpacing = r1.k_2.g(8f)
            val buttonCorners: z1.e_2
            // Small top corners meet the manuals card above; alone, the button is fully rounded.
            if (manuals != null && !manuals.isEmpty()) {
                buttonCorners = z1.f_2.c(smallRadius, smallRadius, largeRadius, largeRadius)
            } else {
                buttonCorners = z1.f_2.b(largeRadius)
            }
            val buttonShape = r3.h_2.b(base, buttonCorners)
            val colorsLocal = ColorLocals.localColors
            val buttonModifier = androidx.compose.ui.platform.q0_2.s(r1.l2_2.d(r1.m_2.w(l1.r_2.m(l1.r_2.f(buttonShape,
                (p.j(colorsLocal) as ThemeColors).surfaces().card(), rectangleShape), onDiscussionClick, null, false, 15),
                12f, 10f), 1.0f), "WritePostButton")
            val rowPolicy = r1.f2_2.a(buttonSpacing, rowVerticalAlignment, p, 54)
            val rowKey = p.T
            val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = p.l()
            val materializedRow = wd.e_2.O(buttonModifier, p)
            p.g0()
            if (p.S) {
                p.k(nodeConstructor)
            } else {
                p.q0()
            }
            z2.q_2.J(rowPolicy, setMeasurePolicy, p)
            z2.q_2.J(rowLocals, setLocals, p)
            l1.q_2.B(rowKeyHash, p, setKeyHash, p, setModifierUpdate)
            z2.q_2.J(materializedRow, setModifier, p)
            val discussionIcon = rg.b_2.Q(IconResource.DISCUSSION.getResId(), p, 0)
            val iconTint = (p.j(colorsLocal) as ThemeColors).icons().primary()
            l1.r_2.d(discussionIcon, null, null, null, null, 0.0f, u3.o_2(iconTint, 5), p, 56, 60)
            val discussionsTitle = DetailStrings.discussionsTitle
            showSectionTitle(discussionAndManualsSection.getProductDiscussions().getDiscussionCount(), 0,
                discussionsTitle, null, p)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            r1.m_2.e(r1.n1_2(1.0f, true), p)
            x5_2.a(m0.c_2.a(), null, null, (p.j(colorsLocal) as ThemeColors).icons().primary(), p, 48, 4)
            p.q(true)
        } else {
            p.c0(-855292515)
        }
        p.q(false)
        p.q(true)
    } else {
        p.V()
    }
    val scope = p.s()
    if (scope != null) {
        scope.d = SectionRestartLambda(discussionAndManualsSection, onDiscussionClick, itemState, changed, 6)
    }
}
