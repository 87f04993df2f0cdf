/*
 * Flow of onboarding flags: each collect call collects the upstream state flow through a new
 * mapping collector, and nothing runs until collect is called.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow9.RouterProxyViewState

internal class OnboardingFinishedFlow(
    private val upstream: Flow<RouterProxyViewState>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnboardingFinishedCollector(collector))
    }
}
