/*
 * Turns one two-argument function object into many different composable bodies and mappers,
 * choosing the body by the kind value fixed at construction. Screen branches forward to
 * composables defined elsewhere. Inline branches draw placeholder skeletons by emitting Column and
 * Row layout nodes straight through the Composer. Each inline layout follows the same order: build
 * the measure policy, fold the composite key hash, read the composition locals, materialize the
 * modifier, start or reuse the node, then set the policy, locals, hash and modifier before
 * emitting children. Branches that receive change flags in value test for skipping first, and a
 * few branches return a computed value instead of Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.buyback.ui

import app.cart.collect.runInComposer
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
import app.ui3.RowCalls
import androidx.compose.foundation.layout.defaultMinSize
import app.ui.components.i2_2
import app.ui.components.t1_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import modifiers.placeholder
import spacing.Spacers
import app.ui3.BoxAlignment

/** Holds several composable and mapping lambdas; [kind] selects the one that [invoke] runs. */
class ComposableLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    constructor(x: Int, kind: Int) : this(kind)

    /**
     * The composer argument is cast to Composer in every branch except 12, which does not use it,
     * and 28, which casts it to r_2. The second argument means different things by branch: change
     * flags as an Int in the inline and delegating branches, a PaymentItem in 12, an
     * OrderListViewData in 28, and it is ignored by 0–4, 8, 11, 13 and 16–18. A value of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(composer: Any?, value: Any?): Any? {
        // The empty Modifier companion that every modifier chain below starts from; each chain
        // builds a new modifier, so baseModifier stays empty and can be reused freely.
        val baseModifier = androidx.compose.ui.Modifier.Companion
        // kind is a plain Int with no range check. Values 0 to 28 pick a named branch, and any
        // other value, including negative ones, falls to the else branch.
        when (kind) {
            // Simple screen branches ignore value and pass the flags that updateChangedFlags
            // derives from 1, instead of flags supplied by the caller.
            0 -> BuybackComposables2.showScreen(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            1 -> BuybackComposables2.showPlaceholderList(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            2 -> BuybackUserInfoComposables.UserInfoScreen(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            3 -> BuybackUserInfoComposables.LoadingSkeleton(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            4 -> BuybackUserInfoComposables.SkeletonRow(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            5 -> {
                // value carries the caller's change flags here, so a caller must pass an Int or
                // the cast fails.
                val changed = value as Int
                // The low two bits equal to 2 mean the caller reports nothing changed. For
                // example, changed = 6 gives 6 and 3 = 2, so shouldCompose is false, while changed
                // = 1 gives 1, so shouldCompose is true.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                // shouldExecute combines the change test with the low flag bit; when it returns
                // false, the else branch calls skipToGroupEnd so the composer keeps its group
                // positions in step.
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // topPadding serves twice, as the column's top padding and later as the 10dp
                    // spacer before the 60dp bar.
                    val topPadding = 10f
                    val paddedModifier = baseModifier.padding(top = topPadding.dp)
                    // Places children top-down and start-aligned with no spacing of its own, so
                    // the gaps in this skeleton come only from the explicit VerticalSpacer calls.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val columnKey = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit composite key into an Int by xoring the high half into the
                    // low half. For example, key 0x0000000100000002 xor 0x1 gives
                    // 0x0000000100000003, which truncates to 3.
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    // Materializing against this composer resolves composed modifiers in the
                    // current composition before the node receives them.
                    val columnModifier = composerImpl.materialize(paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused. The Updater set calls must come after this
                    // step, because they target the node just started or reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The policy, locals, hash and modifier are each written through Updater.set,
                    // which applies the value to the current node.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    // reconcile runs the deactivated-node assertion on the current node between
                    // setting the key hash and setting the modifier.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val horizontalPadding = 16f
                    // 148dp square bar inset by 16dp on each side, so it occupies 180dp of width
                    // in the column.
                    BoxAlignment.Box(baseModifier.padding(horizontal = horizontalPadding.dp).size(148f.dp).placeholder(), composerImpl, 0)
                    val gap = 12f
                    val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
                    // The 12dp spacer reuses gap, and gap is also the height of the 90dp and 60dp
                    // bars below.
                    Spacers.VerticalSpacer(columnScope, gap, composerImpl, 54)
                    BoxAlignment.Box(baseModifier.padding(horizontal = horizontalPadding.dp).width(140f.dp).height(20f.dp).placeholder(), composerImpl, 0)
                    Spacers.VerticalSpacer(columnScope, 4f, composerImpl, 54)
                    BoxAlignment.Box(baseModifier.padding(horizontal = horizontalPadding.dp).width(90f.dp).height(gap.dp).placeholder(), composerImpl, 0)
                    // The 10dp spacer here is topPadding reused, not a separate constant.
                    Spacers.VerticalSpacer(columnScope, topPadding, composerImpl, 54)
                    BoxAlignment.Box(baseModifier.padding(horizontal = horizontalPadding.dp).width(60f.dp).height(gap.dp).placeholder(), composerImpl, 0)
                    Spacers.VerticalSpacer(columnScope, gap, composerImpl, 54)
                    // Called in the column between the last spacer and the full-width bar, with
                    // the literal arguments shown.
                    t1_2.D(null, true, null, composerImpl, 48, 13)
                    // Full-width 42dp bar with no horizontal padding, unlike the bars above it, so
                    // it spans the whole column.
                    BoxAlignment.Box(baseModifier.fillMaxWidth(1.0f).height(42f.dp).placeholder(), composerImpl, 0)
                    // Closes the single column node started above, so this skeleton leaves no node
                    // open.
                    composerImpl.endNode()
                } else {
                    // Skipping leaves the previously composed nodes in place without re-emitting
                    // them.
                    composerImpl.skipToGroupEnd()
                }
            }

            // Skeleton of a padded column holding two rows of placeholder bars.
            6 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // 16dp padding on all sides of the outer column.
                    val paddedModifier = baseModifier.padding(16f.dp)
                    val largeGap = 32f
                    // Children of the column are separated by 32dp through spacedBy, so the two
                    // rows sit 32dp apart.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(largeGap.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                    val columnKey = composerImpl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materialize(paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnHash, setHash)
                    val updateHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(updateHash)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
                    // Bars in the first row are 8dp apart.
                    val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
                    // The name says center, but the value is Alignment.Top, so the row children
                    // align to the top edge.
                    val centerVertically = androidx.compose.ui.Alignment.Companion.Top
                    val firstRowPolicy = RowCalls.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 6)
                    val firstRowKey = composerImpl.compositeKeyHashCode
                    val firstRowHash = (firstRowKey xor (firstRowKey ushr 32)).toInt()
                    val firstRowLocals = composerImpl.currentCompositionLocalMap
                    // The inner rows use the bare baseModifier, so they take only the size of
                    // their content.
                    val firstRowModifier = composerImpl.materialize(baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(firstRowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(firstRowLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(firstRowHash, setHash); reconcile(updateHash) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(firstRowModifier, setModifier)
                    val lineHeight = 14f
                    // placeholder(true) is used for the bars in this branch, while the kind 5
                    // skeleton calls placeholder() without an argument.
                    BoxAlignment.Box(baseModifier.size(100f.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    BoxAlignment.Box(baseModifier.size(lineHeight.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    // Closes the first row; its two bars, 100dp and 14dp wide with the same 14dp
                    // height, stay 8dp apart.
                    composerImpl.endNode()
                    // The second row spaces its children 32dp apart, reusing largeGap from the
                    // column.
                    val secondRowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(largeGap.dp), centerVertically, composerImpl, 6)
                    val secondRowKey = composerImpl.compositeKeyHashCode
                    val secondRowHash = (secondRowKey xor (secondRowKey ushr 32)).toInt()
                    val secondRowLocals = composerImpl.currentCompositionLocalMap
                    val secondRowModifier = composerImpl.materialize(baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondRowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondRowLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(secondRowHash, setHash); reconcile(updateHash) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondRowModifier, setModifier)
                    val shortWidth = 60f
                    // Both children of the second row are 60 by 14dp.
                    BoxAlignment.Box(baseModifier.size(shortWidth.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    // Receives the same 60 by 14dp placeholder modifier as the bar above, followed
                    // by the literal arguments shown.
                    xe1.j1_2.t(baseModifier.size(shortWidth.dp, lineHeight.dp).placeholder(true), composerImpl, 0, true, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Skeleton of a padded column holding a row of two short bars followed by a longer
            // bar.
            7 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val paddedModifier = baseModifier.padding(16f.dp)
                    val gap = 8f
                    // gap of 8dp separates both the column children and the row children.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                    val columnKey = composerImpl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materialize(paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnHash, setHash)
                    val updateHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(updateHash)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
                    // The row is nested inside the column and is emitted while the column node is
                    // still open.
                    val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
                    val rowKey = composerImpl.compositeKeyHashCode
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = composerImpl.materialize(baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowHash, setHash); reconcile(updateHash) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
                    val lineHeight = 14f
                    BoxAlignment.Box(baseModifier.size(60f.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    BoxAlignment.Box(baseModifier.size(40f.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    // Closes the row, so the next bar becomes a column child below the row instead
                    // of a third row item.
                    composerImpl.endNode()
                    // A 120dp bar placed 8dp under the row because of the column's spacedBy.
                    BoxAlignment.Box(baseModifier.size(120f.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    // Closes the outer column, matching the two node starts above.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Forwards to the comparison picker panel with the same fixed flags as the other
            // screen branches.
            8 -> ComparisonPickerComposables.ComparisonPickerPanel(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            // Skeleton row of a fixed square followed by a weighted column of three text-like
            // bars.
            9 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    val gap = 8f
                    val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp)
                    // Because padding comes after defaultMinSize in the chain, the 60dp minimum
                    // height includes the 12dp padding on both sides, which leaves at least 36dp
                    // for the content.
                    val rowModifier = baseModifier.fillMaxWidth(1.0f).defaultMinSize(minHeight = 60f.dp).padding(12f.dp)
                    val rowPolicy = RowCalls.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
                    val rowKey = composerImpl.compositeKeyHashCode
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val materializedRowModifier = composerImpl.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowHash, setHash)
                    val updateHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(updateHash)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedRowModifier, setModifier)
                    val smallGap = 4f
                    // A 30dp square with 4dp padding around it takes 38dp of the row's width.
                    BoxAlignment.Box(baseModifier.padding(smallGap.dp).size(30f.dp).placeholder(true), composerImpl, 0)
                    val startPadded = baseModifier.padding(start = gap.dp)
                    // Compose requires a layout weight greater than zero, and the check throws
                    // IllegalArgumentException otherwise; with the constant 1.0 it always passes.
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement is built with weight 1 and fill set to true and passed
                    // to h, with the 8dp start padding applied before it.
                    val weightedModifier = startPadded.h(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true))
                    // Bars inside the weighted column are 4dp apart and start-aligned.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallGap.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                    val columnKey = composerImpl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materialize(weightedModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(columnHash, setHash); reconcile(updateHash) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
                    val lineHeight = 14f
                    // Three 14dp-high bars that shrink from 180dp to 140dp to 100dp wide, the last
                    // one going through the j1_2 call.
                    BoxAlignment.Box(baseModifier.size(180f.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    BoxAlignment.Box(baseModifier.size(140f.dp, lineHeight.dp).placeholder(true), composerImpl, 0)
                    xe1.j1_2.t(baseModifier.size(100f.dp, lineHeight.dp).placeholder(true), composerImpl, 0, true, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Skeleton row of two padded squares followed by a column of two full-width bars.
            10 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val fullWidth = baseModifier.fillMaxWidth(1.0f)
                    val smallGap = 8f
                    val mediumGap = 12f
                    // fillMaxWidth comes before the padding, so the row spans the full width with
                    // 8dp horizontal and 12dp vertical insets inside it.
                    val rowModifier = fullWidth.padding(horizontal = smallGap.dp, vertical = mediumGap.dp)
                    val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
                    val rowKey = composerImpl.compositeKeyHashCode
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val materializedRowModifier = composerImpl.materialize(rowModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowHash, setHash)
                    val updateHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(updateHash)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedRowModifier, setModifier)
                    val squareModifier = baseModifier.padding(horizontal = smallGap.dp, vertical = mediumGap.dp)
                    val squareSize = 24f
                    // Each 24dp square with 8dp horizontal and 12dp vertical padding occupies 40
                    // by 48dp. The two squares are built identically; the first only goes through
                    // the squareModifier variable.
                    BoxAlignment.Box(squareModifier.size(squareSize.dp).placeholder(true), composerImpl, 0)
                    BoxAlignment.Box(baseModifier.padding(horizontal = smallGap.dp, vertical = mediumGap.dp).size(squareSize.dp).placeholder(true), composerImpl, 0)
                    // The inner column uses the bare baseModifier, and its children are 8dp apart.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallGap.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                    val columnKey = composerImpl.compositeKeyHashCode
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materialize(baseModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(columnHash, setHash); reconcile(updateHash) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
                    // Bars of 36dp and 52dp height, both asking for the full width they are given.
                    BoxAlignment.Box(baseModifier.fillMaxWidth(1.0f).height(36f.dp).placeholder(true), composerImpl, 0)
                    xe1.j1_2.t(baseModifier.fillMaxWidth(1.0f).height(52f.dp).placeholder(true), composerImpl, 0, true, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Delegates to the delivery and payment content with the same fixed flags as the other
            // screen branches.
            11 -> DeliveryPaymentUiKt.DeliveryPaymentContent(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            // This branch does not compose; it treats value as a PaymentItem.
            12 -> {
                val item = value as PaymentItem
                // Returns the call result at once instead of falling through to Unit, passing the
                // literal "paymentItem" together with the item's id.
                return q.d_2.K("paymentItem", item.id)
            }

            // Forwards to the admin login screen with the fixed flags.
            13 -> AdminLoginScreenKt.AdminLoginScreen(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            // Draws the SuccessIcon drawable tinted with the theme's green500 color, but only when
            // shouldExecute allows it.
            14 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    // painterResource is wrapped in runInComposer with this composer, resolving
                    // the drawable by its resource id.
                    val painter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(DrawableResources.SuccessIcon.resId) }
                    // The color comes from the AccountTheme.LocalColors composition local, read
                    // through consume and cast to ColorTheme, so the theme must supply a
                    // ColorTheme there.
                    val green500 = (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).green500
                    i2_2.h(painter, green500, composerImpl, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Has the same body as kind 14: the same icon, the same color and the same call.
            15 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    val painter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(DrawableResources.SuccessIcon.resId) }
                    val green500 = (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).green500
                    i2_2.h(painter, green500, composerImpl, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kinds 16, 17 and 18 forward to the header, form and footer of the register screen
            // with the fixed flags.
            16 -> RegisterScreenKt.RegisterScreenHeader(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            17 -> RegisterScreenKt.RegisterScreenForm(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            18 -> RegisterScreenKt.RegisterScreenFooter(composer as androidx.compose.runtime.Composer, androidx.compose.runtime.updateChangedFlags(1))

            // Kinds 19 to 22 follow the same pattern: they check the caller's flags and then call
            // one complaint composable with flags 0.
            19 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    // Called only when the skip check passes; otherwise the group is skipped and
                    // the previous output stays.
                    ComplaintDescriptionKt.ComplaintChangeDescription(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            20 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    ComplaintReturnReasonScreenKt.ComplaintChangeReturnReason(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            21 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    ComplaintComposablesKt.ComplaintDetail(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            22 -> {
                val changed = value as Int
                val shouldCompose = (changed and 3) != 2
                val skipBit = 1 and changed
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    ComplaintListScreenKt.ComplaintList(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Kinds 23 to 27 pass the caller's Int flags through unchanged and return whatever the
            // target returns.
            23 -> return `ComposableSingletons$CommodityManualsComposeKt`.d(composer as androidx.compose.runtime.Composer, value as Int)

            24 -> return `ComposableSingletons$CommodityManualsComposeKt`.f(composer as androidx.compose.runtime.Composer, value as Int)

            25 -> return `ComposableSingletons$OrderCancelComposeKt`.a(composer as androidx.compose.runtime.Composer, value as Int)

            26 -> return `ComposableSingletons$OrderRemoveProductPopupScreenComposeKt`.a(composer as androidx.compose.runtime.Composer, value as Int)

            27 -> return `ComposableSingletons$PurchasedGoodsListScreenComposeKt`.a(composer as androidx.compose.runtime.Composer, value as Int)

            // Casts composer to r_2 rather than Composer, and value to OrderListViewData. The else
            // branch after it handles every unmatched kind by forwarding the caller's flags.
            28 -> return OrdersScreenComposeKt.orderItem(composer as u1.r_2, value as OrderListViewData)

            else -> return `ComposableSingletons$AnonymousOrderGetHashPopupFragmentKt`.a(composer as androidx.compose.runtime.Composer, value as Int)
        }

        // Reached by every branch that does not return on its own, so those kinds produce Unit.
        return Unit
    }
}
