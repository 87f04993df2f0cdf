/*
 * Emits into a downstream collector based on a kind fixed at construction, ignoring the incoming
 * value. Kind 0 finishes the screen through the FinishBririNo reducer; any other kind emits the
 * string that remote config holds under subscriptionOnboardingInfoUrl.
 */
package ui.subscription.trial

import app.config.ConfigRepository
import app.mvi.createReducer
import app.navresult.ResultValue
import remoteconfig.RemoteConfig
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import kotlinx.coroutines.flow.FlowCollector

class TrialInfoCollector(
        private val collector: FlowCollector<Any?>,
        private val viewModel: OblaVelTrialViewModel,
        private val kind: Int
) : FlowCollector<Any?> {
    // kind 0 finishes the screen, any other kind emits the onboarding info URL
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Set before emitting, so the Unit result is already stored when the finish
                // reducer reaches the downstream collector.
                viewModel.resultRouter.targetProxy = ResultValue(Unit)
                collector.emit(viewModel.createReducer(FinishBririNo))
            }
            else -> {
                val url = ((viewModel.configRepository as ConfigRepository).source as RemoteConfig)
                        .getString("subscriptionOnboardingInfoUrl")
                collector.emit(url)
            }
        }
    }
}
