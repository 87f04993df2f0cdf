/*
 * Function object that maps a value to a state update for the start order view model, with the
 * mapping picked by the constructor index. Most branches cast the value and wrap it in an updater
 * passed to bririNo, while indexes 6 and 7 wrap a Flow in StartOrderStateFlow instead. The
 * file-level suppressions let this code reference members and types whose visibility would
 * otherwise reject these calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package startorder

import app.b2b.attachments2.StateUpdater
import app.commodity.SideEffectStateUpdater
import app.complaint.detail.LoadingStateUpdater
import kotlinx.coroutines.flow.Flow
import app.mvi.ActionResult
import app.mvi.ActionResultEmpty
import app.mvi.ActionResultError
import app.mvi.ActionResultSuccess
import app.mvi.bririNo
import app.order.dropshipment.DropshipmentCancelBririNo
import box2box.recipient.reducer.RecipientViewStateReducer
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import destination.DestinationStateUpdate
import ordermodel.StartOrderUpdate
import results.ScreenResult

class StartOrderActionHandler(
    val viewModel: Box2BoxStartOrderViewModel,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        when (index) {
            // The when has no else, so it must list every ActionResult case: empty, success and
            // error each get their own updater.
            0 -> when (val result = value as ActionResult) {
                ActionResultEmpty -> bririNo(viewModel, DropshipmentCancelBririNo(21))
                is ActionResultSuccess -> bririNo(viewModel, RecipientViewStateReducer(result, 3))
                is ActionResultError -> bririNo(viewModel, RecipientViewStateReducer(result, 4))
            }
            1 -> bririNo(viewModel, LoadingStateUpdater(value as ScreenResult, 7))
            2 -> bririNo(viewModel, SideEffectStateUpdater(value as SideEffect, 23))
            3 -> bririNo(viewModel, LoadingStateUpdater(value as ScreenResult, 8))
            // Index 0 makes the updater rewrite the whole view state first and then the items
            // inside it.
            4 -> bririNo(viewModel, StartOrderItemsUpdater(value as StartOrderUpdate, 0))
            5 -> bririNo(viewModel, StateUpdater(value as DestinationStateUpdate, 10))
            6 -> StartOrderStateFlow(value as Flow<*>, viewModel, 1)
            7 -> StartOrderStateFlow(value as Flow<*>, viewModel, 2)
            else -> bririNo(viewModel, SideEffectStateUpdater(value as SideEffect, 22))
        }
}
