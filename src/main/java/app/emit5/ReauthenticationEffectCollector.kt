/*
 * Adapts values from an upstream flow into emissions on the downstream collector, using the one
 * mapping picked by the kind value given at construction.
 */
package app.emit5

import app.mvi.bririNo
import cz.pridador.base.api.cart.summary.navigation.model.userverification.UserVerificationParams
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps collected values to state modifiers or navigation commands of [VerifiedUserReAuthenticationViewModel]
 * and emits them to [collector]; [kind] selects the mapping.
 */
class ReauthenticationEffectCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: VerifiedUserReAuthenticationViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The incoming value is ignored; what the view model's bririNo returns for
            // FinishBririNo is emitted.
            0 -> collector.emit(viewModel.bririNo(FinishBririNo))
            1 -> {
                // The cast throws if the value is not a SideEffect, so kind 1 must only collect
                // side effects.
                val effect = value as SideEffect
                collector.emit(viewModel.bririNo { copy(sideEffect = effect) })
            }
            else -> {
                // Any kind other than 0 or 1 lands here and requires an AppAction, which is
                // wrapped as BankIdVerifyOnly parameters before finalizing the command.
                val action = value as AppAction
                collector.emit(
                    viewModel.userVerificationNavigator.finalizeCommand(
                        UserVerificationParams.BankIdVerifyOnly(action)
                    )
                )
            }
        }
    }
}
