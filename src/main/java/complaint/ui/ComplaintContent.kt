/*
 * Supplies the composable content for a signed-in user's complaint. It is a three-argument
 * function taking the Composer second and the Int change flags third. Variant 0 draws a
 * ComplaintCard that animates its size, with a variant 1 copy of this class as its content.
 * Variant 1 emits, in order: the state and its description, an optional callout box, and the
 * products with their accept methods. It continues with an optional pickup card, a spaced column
 * of reservation, extend, checkout dialog, helpdesk and cancel controls, the documents when there
 * are any, and an optional progress bar under a divider. Nearly all data comes from complaint;
 * only the pickup info is read from items.complaint.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package complaint.ui

import app.action.ComplaintAction
import app.layout.util.SpacerHelper
import app.order.ui2.OrderComposablesKt
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.ReservationComposables
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.checkout.compose.ComplaintComposeKt
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintItems
import cz.pridador.base.utils.resource.model.data.Drawable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.animation.animateContentSize

// Variant 0 renders the complaint card item, any other variant renders the card's content.
class ComplaintContent(
    val complaint: Complaint,
    val onProductClick: (Any?) -> Unit,
    val onAcceptClick: (Any?) -> Unit,
    val items: ComplaintItems,
    val onDocumentClick: (Any?) -> Unit,
    val onReservationClick: (Any?) -> Unit,
    val onHelpdeskClick: (Any?) -> Unit,
    val onCancelClick: (Any?) -> Unit,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Neither branch reads a1; a2 and a3 are cast without checks to Composer and Int.
     */
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (variant) {
            0 -> {
                val changed = a3 as Int
                val composer = a2 as Composer
                // Flags 16, with bit 4 set and bit 0 clear, make shouldExecute get false and allow
                // a skip; flags 17 or 0 make it get true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // animateContentSize wraps the padded card, so the size animation includes the
                    // 20 dp top gap.
                    ComplaintComposeKt.ComplaintCard(
                        complaint.phase,
                        null,
                        Modifier.animateContentSize().padding(top = 20f.dp),
                        androidx.compose.runtime.internal.composableLambda(
                            composer,
                            -1985469881, true,
                            ComplaintContent(
                                complaint, onProductClick, onAcceptClick, items, onDocumentClick,
                                onReservationClick, onHelpdeskClick, onCancelClick, 1
                            )
                        ),
                        composer,
                        3120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = a3 as Int
                val composer = a2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComplaintComposeKt.ComplaintState(0, complaint.state, null, composer)
                    ComplaintComposeKt.ComplaintStateDescription(complaint.stateDescription, null, composer, 0)
                    val calloutInfo = complaint.calloutInfo
                    val companion = Modifier.Companion
                    // The callout, pickup, action and progress sections each use a pair of replace
                    // group keys one apart, chosen by null or non-null. A section that appears or
                    // disappears therefore replaces its group instead of reusing old slots.
                    if (calloutInfo == null) {
                        composer.startReplaceGroup(1156520474)
                    } else {
                        composer.startReplaceGroup(1156520475)
                        val boxModifier = companion.padding(start = 14f.dp, top = 8f.dp, end = 20f.dp)
                        val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                        val compositeKey = composer.compositeKeyHashCode
                        // Each node here folds the 64-bit composite key to an Int the same way, by
                        // xoring the upper half into the lower half.
                        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
                        val localComposition = composer.currentCompositionLocalMap
                        val materializedModifier = composer.materialize(boxModifier)
                        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                        // The existing layout node is reused unless the composer is inserting. The
                        // Updater calls then target that node, and CalloutInfoBox becomes its only
                        // child before endNode.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composer).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(localComposition, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                        OrderComposablesKt.CalloutInfoBox(calloutInfo, composer, 0)
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Product clicks and accept clicks are passed to the callee without wrapping.
                    ComplaintComposeKt.ComplaintProducts(
                        complaint.products,
                        complaint.acceptMethods,
                        onProductClick,
                        onAcceptClick,
                        null,
                        composer,
                        0
                    )
                    // Pickup info is read from items rather than from complaint.
                    val pickupInfo = items.complaint.pickupInfo
                    if (pickupInfo == null) {
                        composer.startReplaceGroup(1156982932)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1156982933)
                        OrderComposablesKt.PickupInfoCard(companion.padding(horizontal = 16f.dp), pickupInfo, composer, 6, 0)
                        // No endReplaceGroup follows in this branch, so the group opened above
                        // must be closed by spacerAndEndGroup, which is given the 28 dp gap after
                        // the card.
                        SpacerHelper.spacerAndEndGroup(companion, 28f, composer, false)
                    }
                    val endPadding = 20f
                    val startPadding = 14f
                    // The column has 14 dp start padding and 20 dp end and bottom padding; the
                    // measure policy below spaces its children 8 dp apart.
                    val columnModifier = companion.padding(start = startPadding.dp, end = endPadding.dp, bottom = endPadding.dp)
                    val columnMeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val compositeKey = composer.compositeKeyHashCode
                    val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
                    val localComposition = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Everything from the reservation button to the cancel button is emitted into
                    // this column node, which endNode closes after the cancel section.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localComposition, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val onReservationStore = complaint.actions.onReservationStore
                    // The reservation button is emitted whatever the actions hold and reports its
                    // clicks to onReservationClick.
                    ReservationComposables.ReservationButton(
                        null,
                        onReservationStore,
                        "ComplaintLockerReservationButton",
                        onReservationClick,
                        composer,
                        384
                    )
                    val extendReservationAction = complaint.actions.extendReservationAction
                    // Composer.Empty marks a remembered slot that has never been written. It is
                    // read once here and compared in all three handlers below.
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (extendReservationAction == null) {
                        composer.startReplaceGroup(-1866192623)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1866192622)
                        val extendIcon: Drawable.FromResources = DrawableResources.ExtendIcon
                        // The extend handler is rebuilt when onReservationClick or the action
                        // changes, or on first use. onReservationClick is shared by the
                        // reservation button, this extend button and the checkout dialog.
                        val changedAction = composer.changed(onReservationClick) or composer.changed(extendReservationAction)
                        var onExtendClick: Any? = composer.rememberedValue()
                        if (changedAction || onExtendClick == empty) {
                            onExtendClick = ComplaintAction(18, extendReservationAction, onReservationClick)
                            composer.updateRememberedValue(onExtendClick)
                        }
                        OrderComposablesKt2.ComplaintActionButton(
                            null,
                            extendReservationAction,
                            extendIcon,
                            0L,
                            onExtendClick as () -> Unit,
                            composer,
                            0,
                            9
                        )
                        composer.endReplaceGroup()
                    }
                    // The checkout dialog is composed on every pass, outside any optional group,
                    // and reports to onReservationClick.
                    ComplaintComposeKt.CheckoutDialog(complaint.actions.checkoutDialog, onReservationClick, composer, 0)
                    val helpdeskAction = complaint.actions.helpdeskAction
                    if (helpdeskAction == null) {
                        composer.startReplaceGroup(-1865739403)
                    } else {
                        composer.startReplaceGroup(-1865739402)
                        // The helpdesk handler follows the same remember pattern: a new instance
                        // only when onHelpdeskClick or the action changes, or when the slot is
                        // still empty.
                        val changedAction = composer.changed(onHelpdeskClick) or composer.changed(helpdeskAction)
                        var onHelpdesk: Any? = composer.rememberedValue()
                        if (changedAction || onHelpdesk == empty) {
                            onHelpdesk = ComplaintAction(19, helpdeskAction, onHelpdeskClick)
                            composer.updateRememberedValue(onHelpdesk)
                        }
                        OrderComposablesKt2.ComplaintActionButton(
                            null,
                            helpdeskAction,
                            null,
                            0L,
                            onHelpdesk as () -> Unit,
                            composer,
                            0,
                            13
                        )
                    }
                    // This single endReplaceGroup closes whichever helpdesk group was opened; the
                    // cancel section below closes its group the same way.
                    composer.endReplaceGroup()
                    val cancelAction = complaint.actions.cancelAction
                    if (cancelAction == null) {
                        composer.startReplaceGroup(-1865512080)
                    } else {
                        composer.startReplaceGroup(-1865512079)
                        val cancelIcon: Drawable.FromResources = DrawableResources.CancelIcon
                        // The cancel button is tinted with red500 from the AccountTheme colors and
                        // uses the cancel icon; the other action buttons pass 0L for that
                        // argument.
                        val red500 = (composer.consume(AccountTheme.LocalColors) as ColorTheme).red500
                        val changedAction = composer.changed(onCancelClick) or composer.changed(cancelAction)
                        var onCancel: Any? = composer.rememberedValue()
                        if (changedAction || onCancel == empty) {
                            onCancel = ComplaintAction(20, cancelAction, onCancelClick)
                            composer.updateRememberedValue(onCancel)
                        }
                        OrderComposablesKt2.ComplaintActionButton(
                            null,
                            cancelAction,
                            cancelIcon,
                            red500,
                            onCancel as () -> Unit,
                            composer,
                            0,
                            1
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the action column; the documents and progress bar below are its
                    // siblings, not its children.
                    composer.endNode()
                    // An empty documents list opens only an empty group, so nothing is drawn for
                    // it.
                    if (complaint.documents.isNotEmpty()) {
                        composer.startReplaceGroup(-1071001484)
                        ComplaintComponents.ComplaintDocuments(complaint.documents, onDocumentClick, composer, 0)
                    } else {
                        composer.startReplaceGroup(1152757819)
                    }
                    composer.endReplaceGroup()
                    val progressBar = complaint.progressBar
                    if (progressBar == null) {
                        composer.startReplaceGroup(1158815466)
                    } else {
                        composer.startReplaceGroup(1158815467)
                        // A divider, composed through runInComposer, separates the progress bar
                        // from the content above it.
                        app.cart.collect.runInComposer(composer) { androidx.compose.material3.HorizontalDivider() }
                        val verticalPadding = 24f
                        // The progress bar has 14 dp start, 24 dp top and bottom, and 16 dp end
                        // padding, and it fills the width; its colour argument is gray2 from the
                        // theme.
                        ComplaintComposeKt.ComplaintProgressBar(
                            progressBar,
                            companion.padding(start = startPadding.dp, top = verticalPadding.dp, end = 16f.dp, bottom = verticalPadding.dp).fillMaxWidth(1.0f),
                            (composer.consume(AccountTheme.LocalColors) as ColorTheme).gray2,
                            composer,
                            0,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
