/*
 * Wraps a downstream collector so that each value from one of the view model's upstream flows
 * becomes a reducer or a finalize command before it is passed on. The index fixed at construction
 * picks the conversion and the type the value is cast to, so a value of another type throws
 * ClassCastException.
 */
package app.detail.flow

import app.box2box.actions.BooleanBririNo
import app.delivery.flow.SideEffectBririNo
import app.mvi.createReducer
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.cart.summary.ui.navigation.command.userverification.UserVerificationFinalizeCommand
import cz.pridador.base.lib.cart.summary.api.model.data.PhysicalIdActions
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps values of one upstream flow of [VerifiedUserAuthenticationSelectViewModel]; [index] selects which one.
 */
class VerifiedUserPaymentMapper(
    private val delegate: FlowCollector<Any>,
    private val viewModel: VerifiedUserAuthenticationSelectViewModel,
    private val index: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Indexes 0 to 3 give reducers built by the view model, and index 2 ignores the value.
        // Index 4 and every other index, including negatives, give finalize commands; the else
        // branch casts the value to AppAction.
        val command: Any = when (index) {
            0 -> viewModel.createReducer(BooleanBririNo(value as Boolean, 12))
            1 -> viewModel.createReducer(BooleanBririNo(value as Boolean, 13))
            2 -> viewModel.createReducer(FinishBririNo)
            3 -> viewModel.createReducer(SideEffectBririNo(value as SideEffect, 12))
            4 -> {
                val actions = value as PhysicalIdActions
                UserVerificationFinalizeCommand(
                    UserVerificationParams.PhysicalId(actions.actions, actions.finaleAction)
                )
            }
            else -> UserVerificationFinalizeCommand(UserVerificationParams.BankId(value as AppAction))
        }
        delegate.emit(command)
    }
}
