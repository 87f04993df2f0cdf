/*
 * Registers the vision screen as a navigation destination built around the VisionParams
 * serializer. In Compose it gets a VisionViewModel through the order nav graph's factory, wires
 * the order nav graph to it, initializes it once with the params and shows VisionScreen. Outside
 * Compose, the same params build an activity intent or a fragment factory.
 */
package app.vision.destination

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.ui2.VisionIntents
import app.vision.VisionComposables
import app.nav.args.RouteNavigator
import cz.pridador.base.android.vision.ui.fragment.VisionFragment
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.viewmodel.VisionViewModel
import ui.viewmodel.resolveViewModel

object VisionDestination : ComposeNavDestination(VisionParams.serializer()) {

    @Composable
	override fun Render(
		navController: RouteNavigator,
		backStackEntry: NavBackStackEntry,
		params: Any
	) {
		// Params arrive untyped; anything other than VisionParams throws ClassCastException here,
		// and the same holds in activityIntent and contentFactory.
		Content(navController, backStackEntry, params as VisionParams)
	}

	@Composable
	fun Content(
		navController: RouteNavigator,
		backStackEntry: NavBackStackEntry,
		params: VisionParams
	) {
		val bundle = backStackEntry.arguments
		val navHostProvider = OrderNavGraph.navHostProvider.current
		// A missing provider gives a null factory, so resolveViewModel gets null instead of a
		// nav-graph factory.
		val factory = navHostProvider?.create(bundle)
		val owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val visionViewModel: VisionViewModel = resolveViewModel(VisionViewModel::class, owner, factory, (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty))
		addOrderNavGraph(visionViewModel, navController)
		// Keyed on Unit, so init runs once each time the destination enters composition, not on
		// recompositions with new params.
		LaunchedEffect(Unit) {
			visionViewModel.init(params)
		}
		VisionComposables.VisionScreen()
	}

	override fun activityIntent(context: Context, params: Any): Intent {
		return VisionIntents.createVisionIntent(context, params as VisionParams)
	}

	override fun contentFactory(params: Any) = VisionFragment.Factory(params as VisionParams)
}
