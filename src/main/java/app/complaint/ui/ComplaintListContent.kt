package app.complaint.ui

import alzacompose.ActionCards
import alzacompose.AlzaLazyColumn
import app.ui.compose2.ConfirmationScreens
import complaintcallbacks.ComplaintListActions
import app.complaint.ComplaintListIntentDispatcher
import complaintwidgets.ActionCardViews
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import app.mvi.DataHolder
import dataholder.SuccessData

class ComplaintListContent(
    visibilityState: z2.y0_2,
    val expanded: Boolean,
    val primaryAction: DataHolder,
    val viewModel: ComplaintListViewModel,
    val secondaryAction: DataHolder,
    val orderId: String,
) : ke1.h_2 {
    val visibilityState: z2.v2_2 = visibilityState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val boxScope = p1 as r1.v_2
        val viewState = p2 as z2.v2_2
        val composer = p3 as z2.l
        val changedFlags = p4 as Int
        val changed = composer as z2.p_2
        // Skips the whole body when the inputs are unchanged and the composer allows skipping; the
        // else branch then calls V to skip the group.
        if (changed.S(changedFlags and 1, (changedFlags and 0x81) != 128)) {
            // The progress overlay is shown only while visibilityState is true; both branches open
            // a group with a distinct key so group structure matches across recompositions.
            if (visibilityState.value as Boolean) {
                changed.c0(761505210)
                ConfirmationScreens.progressOverlay(null, 0, changed, 3)
            } else {
                changed.c0(759626362)
            }
            changed.q(false)
            val boxColumnMod = rg.b_2.X(n3.o_2.a, 16)
            val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, changed, 0)
            val keyHash = changed.T
            // Folds the 64-bit key hash into an int by XOR of its high and low halves.
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val composerCompositionCtx = changed.l()
            val materializedModifier = wd.e_2.O(boxColumnMod, changed)
            val nodeFactory = n4.h_2.b
            changed.g0()
            // Creates a new node when inserting, otherwise reuses the existing one; the setters
            // below then apply policy, context, key and modifier to that node.
            if (changed.S) {
                changed.k(nodeFactory)
            } else {
                changed.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, changed)
            z2.q_2.J(composerCompositionCtx, n4.h_2.e, changed)
            z2.q_2.x(changed, compositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, changed)
            z2.q_2.J(materializedModifier, n4.h_2.d, changed)
            val empty = z2.k_2.a
            // The primary card wins when expanded and loaded; otherwise the secondary card is
            // shown if loaded, and nothing otherwise.
            if (expanded && primaryAction is SuccessData) {
                changed.c0(1686523055)
                val cardData = primaryAction.data
                val firstChanged = changed.h(viewModel)
                var firstAction = changed.N()
                // Each callback is remembered and rebuilt only when viewModel changes, so the card
                // sees stable lambdas across recompositions.
                if (firstChanged || firstAction === empty) {
                    firstAction = ComplaintListActions(viewModel, 5)
                    changed.n0(firstAction)
                }
                val onFirst = firstAction as ke1.a_2
                val secondChanged = changed.h(viewModel)
                var secondAction = changed.N()
                if (secondChanged || secondAction === empty) {
                    secondAction = ComplaintListActions(viewModel, 6)
                    changed.n0(secondAction)
                }
                val onSecond = secondAction as ke1.a_2
                val thirdChanged = changed.h(viewModel)
                var thirdAction = changed.N()
                if (thirdChanged || thirdAction === empty) {
                    thirdAction = ComplaintListActions(viewModel, 7)
                    changed.n0(thirdAction)
                }
                ActionCardViews.actionCard(ActionCards.model(cardData, onFirst, onSecond, thirdAction as ke1.a_2), changed, 0)
                changed.q(false)
            } else {
                if (secondaryAction is SuccessData) {
                    changed.c0(1687073832)
                    val cardData = secondaryAction.data
                    val firstChanged = changed.h(viewModel)
                    var firstAction = changed.N()
                    if (firstChanged || firstAction === empty) {
                        // Secondary card callbacks use selectors 8 to 10, distinct from the
                        // primary card's 5 to 7.
                        firstAction = ComplaintListActions(viewModel, 8)
                        changed.n0(firstAction)
                    }
                    val onFirst = firstAction as ke1.a_2
                    val secondChanged = changed.h(viewModel)
                    var secondAction = changed.N()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ComplaintListActions(viewModel, 9)
                        changed.n0(secondAction)
                    }
                    val onSecond = secondAction as ke1.a_2
                    val thirdChanged = changed.h(viewModel)
                    var thirdAction = changed.N()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = ComplaintListActions(viewModel, 10)
                        changed.n0(thirdAction)
                    }
                    ActionCardViews.actionCard(ActionCards.model(cardData, onFirst, onSecond, thirdAction as ke1.a_2), changed, 0)
                } else {
                    changed.c0(1683690058)
                }
                changed.q(false)
            }
            val secondaryChanged = changed.h(secondaryAction)
            val o = orderId
            // The list content is rebuilt whenever any of its five inputs changes; a missing input
            // here would leave stale content.
            val dispatcherChanged = secondaryChanged or changed.f(o) or changed.h(viewModel) or changed.g(expanded) or changed.h(primaryAction)
            var dispatcher = changed.N()
            if (dispatcherChanged || dispatcher === empty) {
                val controller = ComplaintListIntentDispatcher(3, o, primaryAction, secondaryAction, viewModel, expanded)
                changed.n0(controller)
                dispatcher = controller
            }
            AlzaLazyColumn.show(null, null, null, false, null, null, null, false, null, dispatcher as ke1.d_2, changed, 0, 511)
            // Closes the node group opened by g0.
            changed.q(true)
        } else {
            changed.V()
        }
        return ud1.z_2.a
    }
}
