/*
 * Callback chosen by id. For id 0 it wraps the SideEffect into a modifyState change and combines
 * that with the payload's mapper. For any other id it shows the LocalizedText as an error and
 * returns the payload's mapper alone.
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

class ActionRefreshHandler(private val viewModel: OrderViewModel, private val payload: OrderStateTransform, private val id: Int) : (Any?) -> Any? {

    override fun invoke(useCaseState: Any?): Any? = when (id) {
        0 -> {
            val modifier = viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect?, 23) as (Any?) -> Any?)
            // Passing false, true requires an OrderStateTransform with a nonzero id, because id 0
            // casts its arguments to a state and a Form.
            combineSequence(modifier, payload.invoke(false, true) as Mapper)
        }

        else -> {
            val message = useCaseState as LocalizedText
            viewModel.noticeSource.showMessage(ErrorEventMessage(message, null))
            payload.invoke(false, true) as Mapper
        }
    }

}
