/*
 * Turns one incoming value into a state-change object for MelmeTecOrderViewModel, with the kind
 * fixed at construction deciding how the value is read. Order data ends in OrderStateUpdater,
 * which stores it in MelmeTecOrderViewState as a SuccessResult. Resource states, flows, side
 * effects and localized text go to other helpers.
 */
package app.flow.emit8

import cz.pridador.base.lib.order.complaint.guide.model.order.data.Orders
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.resourcestate.ResourceStateBase
import kotlinx.coroutines.flow.Flow
import app.resource.LocalizedText
import app.flow21.SideEffectStateReducer
import app.dynamicform.attachments.IndexedMapper
import app.flow18.BririNoFunction
import app.reviewlist.MappingFlow
import app.mvi.createReducer

/**
 * kind is read on every call, so one instance always takes the same branch; an input of the wrong
 * type for that branch fails its cast with a ClassCastException.
 */
class ComplaintOrderActions(private val viewModel: MelmeTecOrderViewModel, private val kind: Int) :
    (Any?) -> Any? {

    override fun invoke(o: Any?): Any =
        when (kind) {
            // Kinds 0 and 2 differ only in the kind handed to OrderStateUpdater, 1 versus 0, and
            // both of its branches store the orders the same way.
            0 -> {
                val orders = o as Orders
                viewModel.createReducer(OrderStateUpdater(orders, 1))
            }
            // Kinds 1 and 3 pass resource state on with different BririNoFunction codes, 20
            // and 21.
            1 -> {
                val resource = o as ResourceStateBase
                viewModel.createReducer(BririNoFunction(resource, 20))
            }
            2 -> {
                val orders = o as Orders
                viewModel.createReducer(OrderStateUpdater(orders, 0))
            }
            3 -> {
                val resource = o as ResourceStateBase
                viewModel.createReducer(BririNoFunction(resource, 21))
            }
            // Unlike every other branch, the flow is wrapped in MappingFlow and returned as it is,
            // without createReducer.
            4 -> MappingFlow(o as Flow<*>, viewModel, 22)
            5 -> {
                val effect = o as SideEffect
                viewModel.createReducer(SideEffectStateReducer(effect, 7))
            }
            else -> {
                o as LocalizedText
                viewModel.createReducer(IndexedMapper(4))
            }
        }
}
