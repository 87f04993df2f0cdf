@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.coroutine2

import sdktools.RemoteConfigSdkTools
import app.remoteconfig.filter.FeatureFlags
import app.marker3.MarkerEvent
import app.mvi.BaseViewModel
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PotentialSavingsFlowCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val viewModel: PotentialSavingsViewModel,
) : FlowCollector<Any?> {

    // 0: finish the screen; otherwise: emit the onboarding info URL
    override suspend fun emit(value: Any?) {
        // Kind 0 records a result marker before emitting the finish reducer, so the marker is set
        // by the time the screen closes.
        when (kind) {
            0 -> {
                viewModel.resultReceiverStore.secondary = MarkerEvent(Unit)
                collector.emit(BaseViewModel.createReducer(viewModel, FinishBririNo))
            }
            else -> {
                // Assumes the remote configuration is FeatureFlags backed by a
                // RemoteConfigSdkTools provider; any other type throws ClassCastException.
                val flags = viewModel.remoteConfiguration as FeatureFlags
                collector.emit((flags.provider as RemoteConfigSdkTools).getString("subscriptionOnboardingInfoUrl"))
            }
        }
    }
}
