/*
 * Shows the fragment's onboarding overlay until onboarding is finished: true sets it to GONE, and
 * false sets it to VISIBLE.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingOverlayCollector(
    private val fragment: BottomBarFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.onboardingOverlay.visibility = if (value) View.GONE else View.VISIBLE
    }
}
