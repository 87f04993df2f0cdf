/*
 * Dispatches one of many order-detail callbacks by id, and each branch casts its input to the type
 * it expects. Branches feed side effects, failures and localized messages into the OrderViewModel.
 * Errors go to noticeSource and are paired either with noChange or with a StateResetModifier
 * change. Flow branches wrap or tap an incoming Flow, and the last branch forwards picked accounts
 * as an intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package order.flow

import app.buyback3.SideEffectBririNo
import app.error.Failure
import app.flow3.ActionFlow
import app.mapping.OrderStateFlow
import app.modifier.ModifierApplier
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import order.state.OrderDataModifier
import order.state.StateResetModifier

/**
 * Callbacks of the order detail, the one to run is picked by [id].
 */
class OrderActionHandler(private val viewModel: OrderViewModel, private val id: Int) : (Any?) -> Any? {

    /**
     * An input of the wrong type for the chosen id throws ClassCastException. Every id above 20
     * falls through to the account branch.
     */
    override fun invoke(useCaseState: Any?): Any? = when (id) {
        // Each element goes to UseCaseStep as it passes through. Nothing runs until the returned
        // flow is collected.
        0 -> (useCaseState as Flow<*>).onEach(UseCaseStep(null, viewModel, 2))

        1 -> {
            // ErrorMessageMapper turns the Failure into text, which is shown while the state stays
            // unchanged.
            val error = useCaseState as Failure
            viewModel.noticeSource.emit(ErrorEventMessage(ErrorMessageMapper.toMessage(error), null))
            viewModel.noChange
        }

        // Unlike ids 9 and 12, this cast rejects a null side effect.
        2 -> viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect, 22))

        // The flow is wrapped twice: first in ActionFlow with OrderRefreshAction, then in
        // OrderStateFlow with the view model.
        3 -> OrderStateFlow(
            ActionFlow(useCaseState as Flow<*>, OrderRefreshAction(viewModel, null), 5),
            viewModel,
            27
        )

        4 -> viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect, 18))

        5 -> {
            val message = useCaseState as LocalizedText
            viewModel.noticeSource.emit(ErrorEventMessage(message, null))
            viewModel.modifyState(StateResetModifier(21))
        }

        6 -> {
            val message = useCaseState as LocalizedText
            viewModel.noticeSource.emit(ErrorEventMessage(message, null))
            viewModel.modifyState(StateResetModifier(17))
        }

        7 -> viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect, 17))

        8 -> {
            // The failure is only type-checked. Nothing is shown and the state is kept.
            useCaseState as Failure
            viewModel.noChange
        }

        9 -> viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect?, 20))

        10 -> {
            val message = useCaseState as LocalizedText
            viewModel.noticeSource.emit(ErrorEventMessage(message, null))
            viewModel.modifyState(StateResetModifier(16))
        }

        11 -> OrderFlowMapper(useCaseState as Flow<*>, viewModel, 1)

        12 -> viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect?, 21))

        13 -> {
            val error = useCaseState as Failure
            viewModel.noticeSource.emit(ErrorEventMessage(ErrorMessageMapper.toMessage(error), null))
            viewModel.modifyState(StateResetModifier(15))
        }

        14 -> {
            // The input must be a state modifier function, which ModifierApplier applies inside
            // modifyState.
            @Suppress("UNCHECKED_CAST")
            val modifier = useCaseState as (Any?) -> Any?
            viewModel.modifyState(ModifierApplier(modifier, 23))
        }

        15 -> OrderFlowMapper(useCaseState as Flow<*>, viewModel, 0)

        16 -> {
            val message = useCaseState as LocalizedText
            viewModel.noticeSource.emit(ErrorEventMessage(message, null))
            viewModel.modifyState(StateResetModifier(22))
        }

        17 -> viewModel.modifyState(OrderDataModifier(3, useCaseState as OrderViewData))

        18 -> (useCaseState as Flow<*>).onEach(UseCaseStep(null, viewModel, 0))

        19 -> {
            val message = useCaseState as LocalizedText
            viewModel.noticeSource.emit(ErrorEventMessage(message, null))
            viewModel.modifyState(StateResetModifier(19))
        }

        20 -> viewModel.modifyState(SideEffectBririNo(useCaseState as SideEffect, 19))

        else -> {
            // The list is forwarded unfiltered, and the intent is dispatched before noChange is
            // returned.
            val accounts = useCaseState as List<*>
            viewModel.onIntent(OrderDetailIntent.OnAccountPicked(accounts))
            viewModel.noChange
        }
    }
}
