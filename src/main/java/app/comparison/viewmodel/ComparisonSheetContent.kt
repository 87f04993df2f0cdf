/*
 * Draws one of two composable contents chosen by kind, emitting layout nodes through direct
 * Composer calls. Kind 0 lays out a comparison group section: a row with a label, the group name
 * and a round product-count badge, a 30 dp gap, a box holding a horizontal lazy row of the group's
 * real products covered at both ends by fade boxes, and a 20 dp gap. Each layout node is opened
 * with startReusableNode, given its measure policy, locals, key hash and modifier, filled with
 * children and closed with endNode, so opens and closes must stay paired in nesting order. Kind 1
 * adapts a stored composable lambda into lazy item content bound to an index and item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison.viewmodel

import app.cart.collect.runInComposer
import app.comparison.resources.ComparisonStrings
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.theme.color.ColorTheme
import app.theme.color.GradientFadeColor
import app.ui.list.LazyRowList
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import androidx.compose.ui.Modifier
import app.ui3.RowCalls
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import resources.StringResources
import app.ui3.BoxAlignment

class ComparisonSheetContent : Function3<Any?, Any?, Any?, Unit> {
    private val kind: Int
    private val captured: Any
    private val index: Int
    private val item: Any?

    constructor(itemContent: androidx.compose.runtime.internal.ComposableLambda, index: Int, item: Any?) {
        this.kind = 1
        this.captured = itemContent
        this.index = index
        this.item = item
    }

    /**
     * Builds kind 0 content; index is the list's starting position, with -1 meaning the first
     * item, and is also passed on to ComparisonProductItem through ComparisonRowContent.
     */
    constructor(modifier: Modifier, group: ComparisonGroup, index: Int) {
        this.kind = 0
        this.captured = modifier
        this.item = group
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
        0 -> {
            val modifier = captured as Modifier
            val group = item as ComparisonGroup
            val composer = p2 as Composer
            val changed = p3 as Int
            val composerImpl = composer as Composer
            // The first argument is false only when changed & 0x11 equals 16, e.g. changed 16, and
            // then shouldExecute may take the skip branch; changed 0 or 17 gives true.
            if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val rowPolicy = RowCalls.rowMeasurePolicy(Arrangement.Start, androidx.compose.ui.Alignment.Companion.CenterVertically, composerImpl, 48)
                val rowHash = composerImpl.compositeKeyHashCode
                // Folds the Long key hash into an Int by xoring its upper 32 bits into the lower
                // ones; the same fold is repeated for the badge and list boxes.
                val rowHashKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowModifier = composerImpl.materialize(modifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composerImpl.startReusableNode()
                // A new node is created only on first insertion; on recomposition the existing
                // node is reused and the updates below change only values that differ.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val policyUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, policyUpdater)
                val localsUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, localsUpdater)
                val hashUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowHashKey, hashUpdater)
                val nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(nodeUpdater)
                val modifierUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, modifierUpdater)

                val label = StringResources.stringResource(ComparisonStrings.groupLabel, composerImpl)
                val typographyLocal = LocalTextTypography
                // Label and group name share gray8 but differ in weight: body1Regular for the
                // label, body1Medium for the name.
                val labelStyle = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular
                val colorsLocal = LocalColorTheme
                TextCalls.Text(label, null, (composerImpl.consume(colorsLocal) as ColorTheme).gray8, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066)
                val groupName = group.groupName
                val groupNameStyle = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Medium
                TextCalls.Text(groupName, null, (composerImpl.consume(colorsLocal) as ColorTheme).gray8, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, groupNameStyle, composerImpl, 0, 0, 131066)
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(modifierCompanion.width(8f.dp)) }

                // Product count badge
                val badgeAlignment = androidx.compose.ui.Alignment.Companion.Center
                // Background is drawn before size is applied, giving a 22 dp gray2 circle whose
                // text is centered by badgeAlignment.
                val badgeModifier = modifierCompanion.background((composerImpl.consume(colorsLocal) as ColorTheme).gray2, androidx.compose.foundation.shape.CircleShape).size(22f.dp)
                val badgePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(badgeAlignment, false)
                val badgeHash = composerImpl.compositeKeyHashCode
                val badgeHashKey = (badgeHash xor (badgeHash ushr 32)).toInt()
                val badgeLocals = composerImpl.currentCompositionLocalMap
                val badgeMaterialized = composerImpl.materialize(badgeModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(badgePolicy, policyUpdater)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(badgeLocals, localsUpdater)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(badgeHashKey, hashUpdater); reconcile(nodeUpdater) }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(badgeMaterialized, modifierUpdater)
                // The badge counts group.products, while the lazy row below lists
                // group.realProducts, so the two numbers can differ.
                val productCount = group.products.size.toString()
                val countColor = (composerImpl.consume(colorsLocal) as ColorTheme).gray8
                val countStyle = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Medium
                TextCalls.Text(productCount, null, countColor, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0,
                    0, null, countStyle, composerImpl, 0, 0, 130042)
                // The first endNode closes the badge box, the second closes the row opened at the
                // top; removing either shifts every later node into the wrong parent.
                composerImpl.endNode()
                composerImpl.endNode()
                runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(modifierCompanion.height(30f.dp)) }

                // Product row with fading edges
                val listPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                val listHash = composerImpl.compositeKeyHashCode
                val listHashKey = (listHash xor (listHash ushr 32)).toInt()
                val listLocals = composerImpl.currentCompositionLocalMap
                // Materializing the bare Modifier companion adds no modifiers to the list box.
                val listModifier = composerImpl.materialize(modifierCompanion)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(listPolicy, policyUpdater)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(listLocals, localsUpdater)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(listHashKey, hashUpdater); reconcile(nodeUpdater) }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(listModifier, modifierUpdater)
                // -1 and 0 both start the list at the first item; rememberLazyListState uses this
                // value only when the state is first created, so later index changes do not
                // scroll.
                val initialIndex: Int? = if (index == -1) null else index
                val listState = androidx.compose.foundation.lazy.rememberLazyListState(initialIndex ?: 0, 0, composerImpl, 0, 2)
                val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp)
                val edgeWidth = 18f
                // Horizontal padding equals the 18 dp fade width, so the first and last items can
                // scroll out from under the fades.
                val contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = edgeWidth.dp)
                // Both checks always run (or, not ||), so the composer records both values; a
                // change to either rebuilds the remembered row content.
                val invalid = composerImpl.changed(group) or composerImpl.changed(index)
                var rowContent = composerImpl.rememberedValue()
                if (invalid || rowContent === androidx.compose.runtime.Composer.Empty) {
                    // Kind 0 of ComparisonRowContent emits one item per entry of
                    // group.realProducts.
                    rowContent = ComparisonRowContent(index, 0, group)
                    composerImpl.updateRememberedValue(rowContent)
                }
                LazyRowList(null, listState, contentPadding, spacing, null, null, false, null,
                    rowContent as (Any?) -> Any?, composerImpl, 24960, 489)
                // Fade boxes are 18 dp wide and 84 dp tall; the start box lists gray0 before
                // GradientFadeColor and the end box the reverse.
                val fadeWidth = 84f
                val startFade = modifierCompanion.width(edgeWidth.dp).height(fadeWidth.dp)
                val startColor = (composerImpl.consume(colorsLocal) as ColorTheme).gray0
                // Without an align modifier this box sits at TopStart from listPolicy; the end box
                // is moved with align(TopEnd), and both are drawn after the list so they lie over
                // it.
                BoxAlignment.Box(startFade.background(qe.y_2.f(listOf(startColor, GradientFadeColor))), composerImpl, 0)
                val endFade = modifierCompanion.width(edgeWidth.dp).height(fadeWidth.dp)
                val endColor = (composerImpl.consume(colorsLocal) as ColorTheme).gray0
                val endFadeBackground = endFade.background(qe.y_2.f(listOf(GradientFadeColor, endColor)))
                val endAlignment = androidx.compose.ui.Alignment.Companion.TopEnd
                BoxAlignment.Box(with(androidx.compose.foundation.layout.BoxScopeInstance) { endFadeBackground.align(endAlignment) }, composerImpl, 0)
                composerImpl.endNode()
                runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(modifierCompanion.height(20f.dp)) }
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val itemContent = captured as androidx.compose.runtime.internal.ComposableLambda
            val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            val composer = p2 as Composer
            var changed = p3 as Int
            // When the caller gives no flags for itemScope (bits 1-2 zero), they are computed
            // here: 4 if f returns true for the scope, 2 otherwise.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as Composer).f(itemScope)) 4 else 2)
            }
            val composerImpl = composer as Composer
            // The first argument is false only when changed & 0x13 equals 18, e.g. changed 18;
            // changed 20, where the scope flag is 4, gives true.
            if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Only bits 1-3 of changed reach the lambda; bit 0 and bit 4 are dropped by the
                // 0xe mask.
                itemContent.j(itemScope, index, item, composerImpl, changed and 0xe)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }

    }
}
