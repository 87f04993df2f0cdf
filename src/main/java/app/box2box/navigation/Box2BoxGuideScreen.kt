/*
 * Compose navigation destination for a guide step, keyed by a serialized Box2BoxGuideStep. Render
 * takes a GuideViewModel from the composition-local factory, reads the root id once, and maps the
 * view model's shared state into an onboarding view-state flow. It hands these to Guide along with
 * the injected analytics factory provider and device info. activityIntent and contentFactory open
 * the same step as an activity or a fragment instead.
 */
package app.box2box.navigation

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import app.box2box.ui.Guide

import app.deeplink.NavigationEntry
import app.messaging.AnalyticsViewModelFactoryProvider
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator

import app.ui2.GuideIntents
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxGuideFragment
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.viewmodel.guide.GuideViewModel

import app.device.DeviceInfoProvider

import kotlinx.coroutines.flow.map

import app.navigation.compose.LocalViewModelFactoryProvider

class Box2BoxGuideScreen(
    private val viewModelFactory: AnalyticsViewModelFactoryProvider,
    private val deviceProvider: DeviceInfoProvider,
) : ComposeNavDestination<Box2BoxGuideStep>(
    Box2BoxGuideStep.serializer()
) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: Box2BoxGuideStep,
    ) {
        val arguments = backStackEntry.arguments
        val factory = LocalViewModelFactoryProvider.current
        // params is never read inside Render; the guide content comes from the view model's shared
        // state.
        val viewModel: GuideViewModel =
            viewModel(factory = factory?.create(arguments))
        // Root id is read once per view model instance
        val rootId = remember(viewModel) { viewModel.sharedState.value.root.get().id }
        // map builds a new cold Flow on each call. Keying remember on the view model keeps one
        // Flow instance across recompositions and replaces it only when the view model changes.
        val onboardingViewModel = remember(viewModel) {
            viewModel.sharedState.map { it.asOnboardingViewState() }
        }
        Guide(
            rootId,
            onboardingViewModel,
            viewModelFactory,
            deviceProvider,
        )
    }

    override fun activityIntent(context: Context, params: Box2BoxGuideStep): Intent {
        return GuideIntents.createGuideIntent(context, params)
    }

    override fun contentFactory(params: Box2BoxGuideStep): NavigationEntry {
        return Box2BoxGuideFragment.Factory(params)
    }
}
