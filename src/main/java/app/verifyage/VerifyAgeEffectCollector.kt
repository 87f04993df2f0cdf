/*
 * Passes each value it receives on to the downstream collector after converting it by type. Type 0
 * treats the value as a SideEffect and emits a reducer for the view model built from
 * SideEffectBririNo with 8. Any other type treats the value as an AppAction and emits a
 * UserVerificationFinalizeCommand whose BankIdVerifyOnly params carry that action.
 */
package app.verifyage

import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.cart.summary.ui.navigation.command.userverification.UserVerificationFinalizeCommand
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.delivery.flow.SideEffectBririNo
import app.mvi.createReducer
import kotlinx.coroutines.flow.FlowCollector
import cartsummary.serialization.VerifyAgeDependencies

internal class VerifyAgeEffectCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: VerifyCustomerAgeViewModel,
    private val type: Int
) : FlowCollector<Any?> {
    override suspend fun emit(p1: Any?) {
        when (type) {
            0 -> collector.emit(createReducer(viewModel, SideEffectBririNo(p1 as SideEffect, 8)))
            else -> {
                val action = p1 as AppAction
                // verifiedNavigation is expected to be a VerifyAgeDependencies
                viewModel.verifiedNavigation as VerifyAgeDependencies
                // This emit runs only after both casts succeed, so a wrong action or navigation
                // type emits nothing.
                collector.emit(
                    UserVerificationFinalizeCommand(
                        params = UserVerificationParams.BankIdVerifyOnly(bankIdFlowAction = action)
                    )
                )
            }
        }
    }
}
