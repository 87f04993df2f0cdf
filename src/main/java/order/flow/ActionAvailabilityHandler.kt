/*
 * Callback for the order view model, chosen by id. Id 0 turns the incoming SideEffect into a state
 * change and chains it with the payload's result. Any other id shows the value as an error message
 * and returns only the payload's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package order.flow

import app.buyback3.SideEffectBririNo
import app.mvi.Mapper
import app.mvi.combineSequence
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class ActionAvailabilityHandler(private val viewModel: OrderViewModel, private val payload: OrderStateTransform, private val id: Int) : (Any?) -> Any? {

    override fun invoke(useCaseState: Any?): Any? = when (id) {
        0 -> {
            val modifier = viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect?, 24) as (Any?) -> Any?)
            // The payload gets visible = false and enabled = true. It must not be built with id 0,
            // because that branch casts its arguments to a state and a Form.
            combineSequence(modifier, payload.invoke(false, true) as Mapper)
        }

        else -> {
            val message = useCaseState as LocalizedText
            viewModel.noticeSource.showMessage(ErrorEventMessage(message, null))
            payload.invoke(false, true) as Mapper
        }
    }

}
