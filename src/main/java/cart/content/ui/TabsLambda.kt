/*
 * Holds both halves of a tab row in one Function2, with kind choosing the role: kind 0 is the
 * composable content, and any other kind is the measuring step. The content emits an outer node
 * holding tabsContent, followed by a weight-1 node that holds tabBar and then indicator. It opens
 * the two nodes nested and closes them in reverse order. The measuring step splits maxWidth evenly
 * across the tabs, finds a shared height, builds one ib_2 record per tab and hands them, with the
 * three captured lambdas, to wb_2 and layoutScope.m.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cart.content.ui

import kotlin.jvm.internal.Ref
import l4.a2_2
import app.ui3.RowCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.LayoutWeightElement
import app.cart.collect.hb_2
import app.cart.collect.ib_2
import app.cart.collect.wb_2
import app.cart.collect.xb_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

class TabsLambda(
    private val tabsContent: androidx.compose.runtime.internal.ComposableLambda,
    private val indicator: androidx.compose.runtime.internal.ComposableLambda,
    private val tabBar: androidx.compose.runtime.internal.ComposableLambda,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, no parameter changed, so the body runs
                // only if the composer is not skipping; otherwise skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(12.dp)
                    // The outer node spaces its children 8.dp apart and centres them vertically.
                    val columnMeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp), androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 54)
                    val currentCompoundKey = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring its halves: 0x1_0000_0002
                    // xor 0x1 gives 0x1_0000_0003, and toInt keeps 3.
                    val cacheParam = (currentCompoundKey xor (currentCompoundKey ushr 32)).toInt()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val composedColumnModifier = composer.materialize(columnModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    // On first composition a new node is created; on recomposition the existing
                    // node at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value into the node only when inserting or when the
                    // value differs from the last one, so unchanged policies and modifiers cost
                    // nothing on recomposition.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(cacheParam, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(composedColumnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                    // tabsContent is emitted first, so it precedes the weighted node in the outer
                    // layout.
                    tabsContent.invoke(composer, 0)

                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true makes this inner node take all the width the
                    // outer node has left after tabsContent.
                    val borderStroke = LayoutWeightElement(1.0f, true)
                    val rowMeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val cp2 = composer.compositeKeyHashCode
                    val cacheParam2 = (cp2 xor (cp2 ushr 32)).toInt()
                    val compositionLocalMap2 = composer.currentCompositionLocalMap
                    val composedRowModifier = composer.materialize(borderStroke)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap2, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(cacheParam2, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash); reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(composedRowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Inside the inner node, tabBar comes before indicator; the top arrangement
                    // stacks them in that order.
                    tabBar.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 6)
                    indicator.invoke(composer, 0)
                    // The first endNode closes the inner node and the second the outer node; the
                    // calls must pair with the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val layoutScope = p1 as a2_2
                val constraints = p2 as androidx.compose.ui.unit.Constraints
                val maxWidthPx = constraints.maxWidth
                val tabMeasurables = layoutScope.s(xb_2.Tabs, tabsContent)
                val tabCount = tabMeasurables.size
                // Every tab gets an equal share of the available width.
                val eqBox = Ref.IntRef()
                // With zero tabs the width stays 0 and the division is skipped; otherwise 1000 px
                // over 3 tabs gives 333 px each, with 1 px left unused.
                if (tabCount > 0) {
                    eqBox.element = maxWidthPx / tabCount
                }

                // Tab height is the largest intrinsic height of the tabs, at least zero.
                val maxItemHeightPx = tabMeasurables.fold(0) { acc, measurable ->
                    maxOf(measurable.b(eqBox.element), acc)
                }

                val tabPlaceables = tabMeasurables.map {
                    // Every tab gets the same arguments: the equal width twice and the shared
                    // height twice.
                    it.v(l5.a_2.a(eqBox.element, eqBox.element, maxItemHeightPx, maxItemHeightPx))
                }

                val tabPositions = ArrayList<ib_2>(tabCount)
                for (index in 0 until tabCount) {
                    // The smaller of the tab's q result and the tab width is converted with L,
                    // then twice hb_2.b is subtracted.
                    val innerHeightMinusPadding = layoutScope.L(
                        minOf(tabMeasurables[index].q(maxItemHeightPx), eqBox.element)
                    ) - hb_2.b * 2
                    // The result of wk.c_2.D is cast to Dp, so any other return type throws here.
                    val contentWidth = (wk.c_2.D(
                        androidx.compose.ui.unit.Dp(innerHeightMinusPadding),
                        androidx.compose.ui.unit.Dp(24f),
                    ) as androidx.compose.ui.unit.Dp).value
                    // Tab positions grow linearly: if L of the width is 120, tab 0 starts at 0 and
                    // tab 2 at 240, and each tab is 120 wide.
                    tabPositions.add(
                        ib_2(layoutScope.L(eqBox.element) * index, layoutScope.L(eqBox.element), contentWidth)
                    )
                }

                // eqBox is passed as the same IntRef, not as a copied number, together with the
                // placeables, positions and the tabBar and indicator lambdas.
                val tabsMeasurable = wb_2(
                    tabPlaceables,
                    layoutScope,
                    indicator,
                    eqBox,
                    constraints,
                    maxItemHeightPx,
                    tabBar,
                    tabPositions,
                    maxWidthPx,
                )

                // m receives the full maximum width, the shared tab height, an empty map and the
                // wb_2 object; its result is returned as the measure result.
                val layoutNodeMeasureResult = layoutScope.m(
                    maxWidthPx,
                    maxItemHeightPx,
                    emptyMap(),
                    tabsMeasurable,
                )
                return layoutNodeMeasureResult
            }
        }
    }
}
