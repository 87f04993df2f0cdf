/*
 * Draws the body of the complaint list screen inside a box: an optional progress overlay, then a
 * column node that holds at most one action card and a lazy list. The screen passes the collected
 * flags, both action holders, the order id and the view model in through the constructor, and
 * invoke reads them on each composition. Click lambdas and the list content builder are kept in
 * the composer's remembered slots, so they survive recompositions and are rebuilt only when their
 * keys change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.ui

import alzacompose.ActionCards
import alzacompose.AlzaLazyColumn
import app.ui.compose2.ConfirmationScreens
import app.complaint.ComplaintListIntentDispatcher
import complaintwidgets.ActionCardViews
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import app.mvi.DataHolder
import dataholder.SuccessData
import androidx.compose.ui.materialize

class ComplaintListContent(
    visibilityState: androidx.compose.runtime.MutableState<*>,
    val expanded: Boolean,
    val primaryAction: DataHolder<*>,
    val viewModel: ComplaintListViewModel,
    val secondaryAction: DataHolder<*>,
    val orderId: String,
) : kotlin.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * It is only read here, so the caller's mutable state is held through its read-only State
     * type; its value must be a Boolean or the cast in invoke fails.
     */
    val visibilityState: androidx.compose.runtime.State<*> = visibilityState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
        val viewState = p2 as androidx.compose.runtime.State<*>
        val composer = p3 as androidx.compose.runtime.Composer
        val changedFlags = p4 as Int
        val changed = composer as androidx.compose.runtime.Composer
        // If shouldExecute reports nothing to redo, the whole body is skipped and skipToGroupEnd
        // keeps the earlier overlay, column, card and list.
        if (changed.shouldExecute((changedFlags and 0x81) != 128, changedFlags and 1)) {
            // The overlay is emitted before the column, so it is a sibling inside the box. Each
            // branch opens a replace group with its own key, and the single endReplaceGroup below
            // closes whichever group was opened.
            if (visibilityState.value as Boolean) {
                changed.startReplaceGroup(761505210)
                ConfirmationScreens.progressOverlay(null, 0, changed, 3)
            } else {
                changed.startReplaceGroup(759626362)
            }
            changed.endReplaceGroup()
            val boxColumnMod = rg.b_2.X(androidx.compose.ui.Modifier.Companion, 16)
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, changed, 0)
            val keyHash = changed.compositeKeyHashCode
            // Folds the 64-bit key hash into an Int by xoring the high half into the low half
            // before truncating. For example, 0x1_00000002 becomes 0x1_00000003 and then 3.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val composerCompositionCtx = changed.currentCompositionLocalMap
            val materializedModifier = changed.materialize(boxColumnMod)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // A new layout node is created only while the composer is inserting. On recomposition
            // the existing node is reused, and the Updater calls below refresh its measure policy,
            // composition locals, key hash and modifier.
            changed.startReusableNode()
            if (changed.inserting) {
                changed.createNode(nodeFactory)
            } else {
                changed.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(changed).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(changed).set(composerCompositionCtx, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(changed).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(changed).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(changed).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val empty = androidx.compose.runtime.Composer.Empty
            // The primary card takes precedence: when expanded is true and primary data is loaded,
            // the secondary card is not drawn. When expanded is true but primary is not
            // SuccessData, control falls to the secondary check. For example, expanded with
            // primary pending and secondary loaded shows the secondary card.
            if (expanded && primaryAction is SuccessData) {
                changed.startReplaceGroup(1686523055)
                val cardData = primaryAction.data
                // Each of the three dispatchers reads the next remembered slot in order and is
                // rebuilt only for a different view model instance. Adding or reordering
                // rememberedValue calls shifts which slot each one reads.
                val firstChanged = changed.changedInstance(viewModel)
                var firstAction = changed.rememberedValue()
                if (firstChanged || firstAction === empty) {
                    firstAction = ComplaintListIntentDispatcher(viewModel, 5)
                    changed.updateRememberedValue(firstAction)
                }
                val onFirst = firstAction as kotlin.Function0<Any?>
                val secondChanged = changed.changedInstance(viewModel)
                var secondAction = changed.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = ComplaintListIntentDispatcher(viewModel, 6)
                    changed.updateRememberedValue(secondAction)
                }
                val onSecond = secondAction as kotlin.Function0<Any?>
                val thirdChanged = changed.changedInstance(viewModel)
                var thirdAction = changed.rememberedValue()
                if (thirdChanged || thirdAction === empty) {
                    thirdAction = ComplaintListIntentDispatcher(viewModel, 7)
                    changed.updateRememberedValue(thirdAction)
                }
                ActionCardViews.actionCard(ActionCards.model(cardData, onFirst, onSecond, thirdAction as kotlin.Function0<Any?>), changed, 0)
                changed.endReplaceGroup()
            } else {
                if (secondaryAction is SuccessData) {
                    // Follows the same pattern as the primary card, with dispatcher selectors 8 to
                    // 10 instead of 5 to 7. The endReplaceGroup after the if closes this group or
                    // the empty one opened when no secondary data is loaded.
                    changed.startReplaceGroup(1687073832)
                    val cardData = secondaryAction.data
                    val firstChanged = changed.changedInstance(viewModel)
                    var firstAction = changed.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = ComplaintListIntentDispatcher(viewModel, 8)
                        changed.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as kotlin.Function0<Any?>
                    val secondChanged = changed.changedInstance(viewModel)
                    var secondAction = changed.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ComplaintListIntentDispatcher(viewModel, 9)
                        changed.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as kotlin.Function0<Any?>
                    val thirdChanged = changed.changedInstance(viewModel)
                    var thirdAction = changed.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = ComplaintListIntentDispatcher(viewModel, 10)
                        changed.updateRememberedValue(thirdAction)
                    }
                    ActionCardViews.actionCard(ActionCards.model(cardData, onFirst, onSecond, thirdAction as kotlin.Function0<Any?>), changed, 0)
                } else {
                    changed.startReplaceGroup(1683690058)
                }
                changed.endReplaceGroup()
            }
            val secondaryChanged = changed.changedInstance(secondaryAction)
            val o = orderId
            // Kotlin's or does not short-circuit, so every changed and changedInstance call runs
            // on each composition. The list builder is recreated when the order id, view model,
            // expanded flag or either action holder changes.
            val dispatcherChanged = secondaryChanged or changed.changed(o) or changed.changedInstance(viewModel) or changed.changed(expanded) or changed.changedInstance(primaryAction)
            var dispatcher = changed.rememberedValue()
            if (dispatcherChanged || dispatcher === empty) {
                val controller = ComplaintListIntentDispatcher(3, o, primaryAction, secondaryAction, viewModel, expanded)
                changed.updateRememberedValue(controller)
                dispatcher = controller
            }
            // The lazy column is the last child of the column node, and the endNode after it
            // closes the node opened by startReusableNode.
            AlzaLazyColumn.show(null, null, null, false, null, null, null, false, null, dispatcher as kotlin.Function1<Any?, Any?>, changed, 0, 511)
            changed.endNode()
        } else {
            changed.skipToGroupEnd()
        }
        return Unit
    }
}
