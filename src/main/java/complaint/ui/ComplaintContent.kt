package complaint.ui

import app.action.ComplaintAction
import app.layout.util.SpacerHelper
import app.order.ui2.OrderComposablesKt
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.ReservationComposables
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.components.ComposeWidgets
import app.checkout.compose.ComplaintComposeKt
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintItems
import cz.pridador.base.utils.resource.model.data.Drawable
import n3.o_2
import app.ui3.l2_2
import app.common4.p_2
import app.common4.q_2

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
     * Content for a signed-in complaint. Each variant follows the same composer calling convention
     * as AnonymousComplaintContent.
     */
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (variant) {
            0 -> {
                val changed = a3 as Int
                val composer = a2 as p_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    ComplaintComposeKt.ComplaintCard(
                        complaint.phase,
                        null,
                        r1.m_2.z(i1.i0_2.a(o_2.a, null, 3), 0.0f, 20f, 0.0f, 0.0f, 13),
                        h3.h_2.e(
                            -1985469881,
                            ComplaintContent(
                                complaint, onProductClick, onAcceptClick, items, onDocumentClick,
                                onReservationClick, onHelpdeskClick, onCancelClick, 1
                            ),
                            composer
                        ),
                        composer,
                        3120
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val changed = a3 as Int
                val composer = a2 as p_2
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    ComplaintComposeKt.ComplaintState(0, complaint.state, null, composer)
                    ComplaintComposeKt.ComplaintStateDescription(complaint.stateDescription, null, composer, 0)
                    val calloutInfo = complaint.calloutInfo
                    val companion = o_2.a
                    // An absent callout opens and closes an empty group under a key next to the
                    // present branch. This keeps the sibling groups that follow aligned.
                    if (calloutInfo == null) {
                        composer.c0(1156520474)
                    } else {
                        composer.c0(1156520475)
                        val boxModifier = r1.m_2.z(companion, 14f, 8f, 20f, 0.0f, 8)
                        val boxMeasurePolicy = r1.r_2.d(n3.c_2.a, false)
                        val compositeKey = composer.T
                        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
                        val localComposition = composer.l()
                        val materializedModifier = wd.e_2.O(boxModifier, composer)
                        val nodeFactory = n4.h_2.b
                        composer.g0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        q_2.J(boxMeasurePolicy, n4.h_2.f, composer)
                        q_2.J(localComposition, n4.h_2.e, composer)
                        q_2.x(composer, keyHash, n4.h_2.g)
                        q_2.F(n4.h_2.h, composer)
                        q_2.J(materializedModifier, n4.h_2.d, composer)
                        OrderComposablesKt.CalloutInfoBox(calloutInfo, composer, 0)
                        // q(true) closes the box node opened by g0, and the following q(false)
                        // closes the replaceable group for the callout branch.
                        composer.q(true)
                    }
                    composer.q(false)
                    ComplaintComposeKt.ComplaintProducts(
                        complaint.products,
                        complaint.acceptMethods,
                        onProductClick,
                        onAcceptClick,
                        null,
                        composer,
                        0
                    )
                    // Pickup info is read from items.complaint, not from this complaint. The two
                    // may differ if callers pass mismatched values.
                    val pickupInfo = items.complaint.pickupInfo
                    if (pickupInfo == null) {
                        composer.c0(1156982932)
                        composer.q(false)
                    } else {
                        composer.c0(1156982933)
                        OrderComposablesKt.PickupInfoCard(r1.m_2.x(companion, 16f, 0.0f, 2), pickupInfo, composer, 6, 0)
                        // The spacer call also ends the group, which is why the present branch has
                        // no q(false) of its own, unlike the null branch.
                        SpacerHelper.spacerAndEndGroup(companion, 28f, composer, false)
                    }
                    val endPadding = 20f
                    val startPadding = 14f
                    val columnModifier = r1.m_2.z(companion, startPadding, 0.0f, endPadding, endPadding, 2)
                    // Spaces the reservation, extend, helpdesk and cancel controls 8 units apart
                    // in one column.
                    val columnMeasurePolicy = r1.a0_2.a(r1.k_2.g(8f), n3.c_2.m, composer, 6)
                    val compositeKey = composer.T
                    val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
                    val localComposition = composer.l()
                    val materializedModifier = wd.e_2.O(columnModifier, composer)
                    val nodeFactory = n4.h_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    q_2.J(columnMeasurePolicy, n4.h_2.f, composer)
                    q_2.J(localComposition, n4.h_2.e, composer)
                    q_2.x(composer, keyHash, n4.h_2.g)
                    q_2.F(n4.h_2.h, composer)
                    q_2.J(materializedModifier, n4.h_2.d, composer)
                    val onReservationStore = complaint.actions.onReservationStore
                    ReservationComposables.ReservationButton(
                        null,
                        onReservationStore,
                        "ComplaintLockerReservationButton",
                        onReservationClick,
                        composer,
                        384
                    )
                    val extendReservationAction = complaint.actions.extendReservationAction
                    val empty = z2.k_2.a
                    if (extendReservationAction == null) {
                        composer.c0(-1866192623)
                        composer.q(false)
                    } else {
                        composer.c0(-1866192622)
                        val extendIcon: Drawable.FromResources = DrawableResources.ExtendIcon
                        val changedAction = composer.f(onReservationClick) or composer.f(extendReservationAction)
                        var onExtendClick: Any? = composer.N()
                        // Each action callback below is cached in the composer and rebuilt only
                        // when its handler or action object changes. This spares the buttons
                        // needless recomposition.
                        if (changedAction || onExtendClick == empty) {
                            // Extending a reservation reports through onReservationClick, the same
                            // handler as the reservation button and the checkout dialog.
                            onExtendClick = ComplaintAction(18, extendReservationAction, onReservationClick)
                            composer.n0(onExtendClick)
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
                        composer.q(false)
                    }
                    ComplaintComposeKt.CheckoutDialog(complaint.actions.checkoutDialog, onReservationClick, composer, 0)
                    val helpdeskAction = complaint.actions.helpdeskAction
                    if (helpdeskAction == null) {
                        composer.c0(-1865739403)
                    } else {
                        composer.c0(-1865739402)
                        val changedAction = composer.f(onHelpdeskClick) or composer.f(helpdeskAction)
                        var onHelpdesk: Any? = composer.N()
                        if (changedAction || onHelpdesk == empty) {
                            onHelpdesk = ComplaintAction(19, helpdeskAction, onHelpdeskClick)
                            composer.n0(onHelpdesk)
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
                    composer.q(false)
                    val cancelAction = complaint.actions.cancelAction
                    if (cancelAction == null) {
                        composer.c0(-1865512080)
                    } else {
                        composer.c0(-1865512079)
                        val cancelIcon: Drawable.FromResources = DrawableResources.CancelIcon
                        // The cancel button alone is tinted red from the theme. The other action
                        // buttons pass 0L, meaning no explicit color.
                        val red500 = (composer.j(AccountTheme.LocalColors) as ColorTheme).red500
                        val changedAction = composer.f(onCancelClick) or composer.f(cancelAction)
                        var onCancel: Any? = composer.N()
                        if (changedAction || onCancel == empty) {
                            onCancel = ComplaintAction(20, cancelAction, onCancelClick)
                            composer.n0(onCancel)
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
                    composer.q(false)
                    // Closes the action column node. Everything below renders outside its 8 unit
                    // spacing.
                    composer.q(true)
                    // An empty documents list skips the documents section entirely, so no empty
                    // header is drawn.
                    if (complaint.documents.isNotEmpty()) {
                        composer.c0(-1071001484)
                        ComplaintComponents.ComplaintDocuments(complaint.documents, onDocumentClick, composer, 0)
                    } else {
                        composer.c0(1152757819)
                    }
                    composer.q(false)
                    val progressBar = complaint.progressBar
                    if (progressBar == null) {
                        composer.c0(1158815466)
                    } else {
                        composer.c0(1158815467)
                        ComposeWidgets.Divider(null, 0.0f, composer, 0, 15)
                        // The progress bar gets 24 units above and below and is drawn under a
                        // divider only when progress data exists.
                        val verticalPadding = 24f
                        ComplaintComposeKt.ComplaintProgressBar(
                            progressBar,
                            l2_2.d(r1.m_2.y(companion, startPadding, verticalPadding, 16f, verticalPadding), 1.0f),
                            (composer.j(AccountTheme.LocalColors) as ColorTheme).gray2,
                            composer,
                            0,
                            0
                        )
                    }
                    composer.q(false)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
