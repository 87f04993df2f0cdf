/*
 * Maps each router view state to its onboardingFinished flag and forwards it downstream, one
 * emission per state.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import app.flow9.RouterProxyViewState

internal class OnboardingFinishedCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<RouterProxyViewState> {

    override suspend fun emit(value: RouterProxyViewState) {
        downstream.emit(value.onboardingFinished)
    }
}
