/*
 * Lays out the product-detail block for manuals and discussions, and provides a title helper that
 * shows a heading with an optional count badge. showDiscussionAndManuals emits a column node by
 * hand and fills it with up to two clickable cards. The manuals card appears only when the
 * section's manuals state holds a non-empty list. The discussion button appears unless the section
 * is for leaflets. The corner radii of the two cards depend on each other. A saveable Boolean
 * state behind the manuals card decides whether the manuals bottom sheet is composed. Both
 * functions follow the composer's group protocol, so each group opened in a branch is closed on
 * every path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import bottomsheet.BottomSheets
import app.theme.color.ColorTheme
import cz.pridador.base.lib.product.detail.model.general.data.ManualsItems
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductManual
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import icons.IconResource
import initializers.StateInitializer
import lambdas.BooleanStateLambda
import lambdas.SectionRestartLambda
import lambdas.SectionTitleRestartLambda
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import manualsheet.ManualsSheetContent
import strings.DetailStrings
import resources.StringResources
import app.resource.LocalizedText
import vectors.ManualIcon

import app.cart.collect.BottomSheetCalls
import app.cart.collect.TextCalls
import androidx.compose.material3.SheetState
import app.cart.collect.IconCalls
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip

/**
 * Emits the title text, and a badge when count is positive, directly into the caller's layout, so
 * the caller's row places them. The modifier parameter is never applied here: the code lays out
 * with the base Modifier and passes the parameter only to the restart lambda.
 */
fun showSectionTitle(count: Int, flags: Int, title: LocalizedText, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer) {
    val p = composer as androidx.compose.runtime.Composer
    p.startRestartGroup(426188169)
    // Change bits per slot: title gives 32 when changed and 16 when not, and count gives 256 or
    // 128. The value 6 is always set. With both arguments unchanged and bit 0 clear, dirty and
    // 0x93 equals 146 (2 + 16 + 128), and the body may be skipped.
    val dirty = flags or 6 or (if (p.changed(title)) 32 else 16) or (if (p.changed(count)) 256 else 128)
    val usedModifier: androidx.compose.ui.Modifier?
    if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val text = StringResources.resolve(title, p)
        val typographyLocal = ThemeTypographyKey.localTypography
        // The theme's headline4Medium style is read here and read again for the badge, so the
        // title and the count share one text size.
        val titleStyle = (p.consume(typographyLocal) as AlzaTextTypography).getHeadline4Medium()
        val base = androidx.compose.ui.Modifier.Companion
        TextCalls.Text(text, base, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, p, 48, 0,
            131068)
        if (count > 0) {
            // Count badge shown next to the title
            p.startReplaceGroup(648677996)
            val countText = count.toString()
            val colorsLocal = AccountTheme.localColors
            val countColor = (p.consume(colorsLocal) as ColorTheme).getGray6_0d7_KjU()
            val countStyle = (p.consume(typographyLocal) as AlzaTextTypography).getHeadline4Medium()
            // RoundedCornerShape(50) means 50 percent, so the gray3 background is a pill at any
            // digit width. The 8dp and 3dp padding come after the background in the chain, so they
            // lie inside the pill.
            val badgeModifier = base.background((p.consume(colorsLocal) as ColorTheme).getGray3_0d7_KjU(), androidx.compose.foundation.shape.RoundedCornerShape(50)).padding(horizontal = 8f.dp, vertical = 3f.dp)
            usedModifier = base
            TextCalls.Text(countText, badgeModifier, countColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                countStyle, p, 0, 0, 131064)
        } else {
            usedModifier = base
            // Opens an empty group under another key, so both branches leave exactly one group
            // open for the endReplaceGroup below when count is zero or negative.
            p.startReplaceGroup(638865721)
        }
        p.endReplaceGroup()
    } else {
        p.skipToGroupEnd()
        // On a skip, the caller's modifier is kept, so the restart lambda calls back with the same
        // argument.
        usedModifier = modifier
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        // The stored lambda captures the current arguments, so Compose can rerun only this
        // function when something it read changes.
        scope.updateScope(SectionTitleRestartLambda(usedModifier, title, count, flags) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * itemState is only forwarded to the manuals sheet content and the restart lambda.
 * onDiscussionClick is attached directly to the discussion button.
 */
fun showDiscussionAndManuals(
    discussionAndManualsSection: ProductDetailSection.DiscussionAndManualsSection,
    onDiscussionClick: kotlin.Function0<Any?>,
    itemState: ProductDetailActions,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val rowVerticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
    val p = composer as androidx.compose.runtime.Composer
    p.startRestartGroup(896498939)
    // changedInstance compares the lambda and the actions object by identity, so passing a new
    // instance on each recomposition marks the slot as changed.
    val dirty = changed or (if (p.changed(discussionAndManualsSection)) 4 else 2) or
        (if (p.changedInstance(onDiscussionClick)) 32 else 16) or (if (p.changedInstance(itemState)) 256 else 128)
    if (p.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val columnHorizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        val columnSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(2f.dp)
        val base = androidx.compose.ui.Modifier.Companion
        val fillWidth = base.fillMaxWidth(1.0f)
        val largeRadius = 16f
        // The chain is full width, then a 16dp rounded clip, then 4dp vertical padding inside the
        // clip. The cards' outer 16dp corners therefore sit within the clipped area.
        val clipped = fillWidth.clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(largeRadius)))
        val smallRadius = 4f
        val columnModifier = clipped.padding(vertical = smallRadius.dp)
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(columnSpacing, columnHorizontalAlignment, p, 54)
        val columnKey = p.compositeKeyHashCode
        // The Long key hash is folded to an Int by xoring its high and low words. For example,
        // 0x0000000100000002 gives 1 xor 2 = 3.
        val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = p.currentCompositionLocalMap
        val materializedColumn = p.materialize(columnModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // Opens the column's layout node. It is created on first composition and reused after
        // that. The matching endNode comes after both cards.
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(nodeConstructor)
        } else {
            p.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        // Updater.set applies a value to the node only when inserting or when it differs from the
        // last stored value.
        androidx.compose.runtime.Updater<Nothing>(p).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(p).set(columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(p).set(columnKeyHash, setKeyHash)
        val setModifierUpdate = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(p).reconcile(setModifierUpdate)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(p).set(materializedColumn, setModifier)
        // The manuals list stays null unless the state holds items, and a null list hides the
        // manuals card.
        val items = discussionAndManualsSection.getManualsState().a() as ManualsItems?
        val manuals: List<ProductManual>?
        if (items != null) {
            manuals = items.getManuals()
        } else {
            manuals = null
        }
        val rectangleShape = androidx.compose.ui.graphics.RectangleShape
        // The same non-null, non-empty test appears again for the discussion button's corners, so
        // both cards agree on whether a manuals card is shown.
        if (manuals != null && !manuals.isEmpty()) {
            // Manuals card; a click opens the manuals bottom sheet
            p.startReplaceGroup(-851946809)
            val noInputs = arrayOfNulls<Any>(0)
            // The initializer is remembered once through the Empty sentinel, so rememberSaveable
            // gets the same init object on each pass. With no inputs, the saved flag is keyed by
            // position and survives configuration changes.
            var stateInitializer = p.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateInitializer == empty) {
                stateInitializer = StateInitializer(7)
                p.updateRememberedValue(stateInitializer)
            }
            val showManuals = app.cart.collect.runInComposer(p) { androidx.compose.runtime.saveable.rememberSaveable(*noInputs, init = stateInitializer as () -> Any) } as androidx.compose.runtime.MutableState<*>
            val cardSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
            // The manuals card has 16dp corners on top and 4dp on the bottom, where it meets the
            // discussion button.
            val cardShape = base.clip(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(largeRadius), androidx.compose.ui.unit.Dp(largeRadius), androidx.compose.ui.unit.Dp(smallRadius), androidx.compose.ui.unit.Dp(smallRadius)))
            val colorsLocal = AccountTheme.localColors
            val cardBackground = cardShape.background((p.consume(colorsLocal) as ColorTheme).surfaces().card(), rectangleShape)
            val showChanged = p.changed(showManuals)
            var openSheet = p.rememberedValue()
            // The click lambda is rebuilt whenever the showManuals instance changes, so it never
            // holds a stale state object.
            if (showChanged || openSheet == empty) {
                openSheet = BooleanStateLambda(showManuals, 4)
                p.updateRememberedValue(openSheet)
            }
            // clickable comes before the 12dp and 10dp padding, so the whole card, padding
            // included, responds to taps.
            val cardModifier = cardBackground.clickable(onClick = openSheet as kotlin.Function0<Any?>).padding(horizontal = 12f.dp, vertical = 10f.dp).fillMaxWidth(1.0f).testTag("ManualCard")
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(cardSpacing, rowVerticalAlignment, p, 54)
            val rowKey = p.compositeKeyHashCode
            val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = p.currentCompositionLocalMap
            val materializedRow = p.materialize(cardModifier)
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(nodeConstructor)
            } else {
                p.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(p).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(p).set(rowLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(p).run { set(rowKeyHash, setKeyHash); reconcile(setModifierUpdate) }
            androidx.compose.runtime.Updater<Nothing>(p).set(materializedRow, setModifier)
            val manualIcon = ManualIcon.imageVector()
            val iconTint = (p.consume(colorsLocal) as ColorTheme).icons().primary()
            app.cart.collect.FoundationCalls.Image(manualIcon, null, null, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(iconTint, 5), p, 48, 60)
            val manualsTitle = DetailStrings.manualsTitle
            // The badge shows manuals.size; for example, three manuals display "3".
            showSectionTitle(manuals.size, 0, manualsTitle, null, p)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The spacer with weight 1 takes all remaining row width, which pushes the trailing
            // icon to the row's end.
            runInComposer(p) { androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)) }
            IconCalls.Icon(m0.c_2.a(), null, null, (p.consume(colorsLocal) as ColorTheme).icons().primary(), p, 48, 4)
            // Closes the manuals row node, so the sheet below is composed inside the column rather
            // than the row.
            p.endNode()
            // The sheet is composed only while the saved flag is true. Once the flag reads false,
            // the sheet leaves composition.
            if (showManuals.getValue() as Boolean) {
                p.startReplaceGroup(-850426817)
                val sheetState: SheetState = BottomSheetCalls.rememberModalBottomSheetState(true, null, p, 6, 2)
                val scrimColor = (p.consume(colorsLocal) as ColorTheme).getGray2_0d7_KjU()
                val dismissChanged = p.changed(showManuals)
                var dismissSheet = p.rememberedValue()
                // Like the click lambda, the dismiss lambda is rebuilt only when the showManuals
                // instance changes.
                if (dismissChanged || dismissSheet == empty) {
                    dismissSheet = BooleanStateLambda(showManuals, 5)
                    p.updateRememberedValue(dismissSheet)
                }
                // The sheet content receives the same manuals list, the shared flag and itemState.
                BottomSheets.show(sheetState, scrimColor, dismissSheet as kotlin.Function0<Any?>,
                    androidx.compose.runtime.internal.composableLambda(p, -2032574098, true, ManualsSheetContent(manuals, showManuals, itemState, 2)), p, 3072, 0)
                p.endReplaceGroup()
            } else {
                // Opens and closes an empty group, so the hidden-sheet path has the same group
                // structure as the shown path.
                p.startReplaceGroup(-855292515)
                p.endReplaceGroup()
            }
        } else {
            // Without manuals, this empty group is closed by the endReplaceGroup below. With
            // manuals, that same call closes the manuals card's group.
            p.startReplaceGroup(-855292515)
        }
        p.endReplaceGroup()
        // Leaflet sections show no discussion button.
        if (!discussionAndManualsSection.isLeaflets()) {
            // Discussion button
            p.startReplaceGroup(-847308279)
            val buttonSpacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
            val buttonCorners: androidx.compose.foundation.shape.RoundedCornerShape
            // When a manuals card sits above, the button uses 4dp top corners and 16dp bottom
            // corners, so the pair reads as one 16dp block split by the column's 2dp gap.
            // Otherwise all four corners are 16dp.
            if (manuals != null && !manuals.isEmpty()) {
                buttonCorners = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(smallRadius), androidx.compose.ui.unit.Dp(smallRadius), androidx.compose.ui.unit.Dp(largeRadius), androidx.compose.ui.unit.Dp(largeRadius))
            } else {
                buttonCorners = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(largeRadius))
            }
            val buttonShape = base.clip(buttonCorners)
            val colorsLocal = AccountTheme.localColors
            // The caller's onDiscussionClick is used as the click handler directly. The test tag
            // sits last, on the fully built chain.
            val buttonModifier = (buttonShape.background((p.consume(colorsLocal) as ColorTheme).surfaces().card(), rectangleShape).clickable(onClick = onDiscussionClick).padding(horizontal = 12f.dp, vertical = 10f.dp).fillMaxWidth(1.0f)).testTag( "WritePostButton")
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(buttonSpacing, rowVerticalAlignment, p, 54)
            val rowKey = p.compositeKeyHashCode
            val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = p.currentCompositionLocalMap
            val materializedRow = p.materialize(buttonModifier)
            p.startReusableNode()
            if (p.inserting) {
                p.createNode(nodeConstructor)
            } else {
                p.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(p).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(p).set(rowLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(p).run { set(rowKeyHash, setKeyHash); reconcile(setModifierUpdate) }
            androidx.compose.runtime.Updater<Nothing>(p).set(materializedRow, setModifier)
            val discussionIcon = runInComposer(p) { androidx.compose.ui.res.painterResource(IconResource.DISCUSSION.getResId()) }
            val iconTint = (p.consume(colorsLocal) as ColorTheme).icons().primary()
            app.cart.collect.FoundationCalls.Image(discussionIcon, null, null, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(iconTint, 5), p, 56, 60)
            val discussionsTitle = DetailStrings.discussionsTitle
            // The badge shows the discussion count. A count of zero shows the title alone.
            showSectionTitle(discussionAndManualsSection.getProductDiscussions().getDiscussionCount(), 0,
                discussionsTitle, null, p)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            runInComposer(p) { androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)) }
            IconCalls.Icon(m0.c_2.a(), null, null, (p.consume(colorsLocal) as ColorTheme).icons().primary(), p, 48, 4)
            p.endNode()
        } else {
            // Leaflet sections still open an empty group, so the endReplaceGroup below stays
            // balanced.
            p.startReplaceGroup(-855292515)
        }
        p.endReplaceGroup()
        // Closes the column node opened at the start of the body.
        p.endNode()
    } else {
        p.skipToGroupEnd()
    }
    val scope = p.endRestartGroup()
    if (scope != null) {
        // The restart lambda reruns this function with the same section, callback, actions and the
        // original changed flags.
        scope.updateScope(SectionRestartLambda(discussionAndManualsSection, onDiscussionClick, itemState, changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
