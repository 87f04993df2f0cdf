/*
 * Maps a Form to the Box2Box start-order step in two ways. contentFactory wraps the form in a
 * Box2BoxStartOrderFragment factory, while Render shows the same step in Compose. Render resolves
 * a Box2BoxStartOrderViewModel and passes it with the navigator to addOrderNavGraph. It then sends
 * the form to the view model once and draws the start-order screen from a StartOrder guide step
 * built from that same form.
 */
package app.box2box.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.box2box.ui.Box2BoxComposables
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.messaging.AnalyticsViewModelFactoryProvider
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxStartOrderFragment
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.KSerializer

class StartOrderDestination(serializer: KSerializer<Form>) : ComposeNavDestination<Form>(serializer) {
  companion object {
    /**
     * Built with Form's generated serializer; DestinationFactory id 5 constructs its own instance
     * instead of reusing this one.
     */
    val instance: StartOrderDestination = StartOrderDestination(Form.serializer())
  }

  override fun contentFactory(params: Form): NavigationEntry {
    return Box2BoxStartOrderFragment.Factory(params)
  }

  @Composable
  override fun Render(
    navController: RouteNavigator,
    backStackEntry: NavBackStackEntry,
    params: Form,
  ) {
    val args: Bundle? = backStackEntry.arguments
    val navHostProvider: AnalyticsViewModelFactoryProvider? = OrderNavGraph.navHostProvider.current
    // With no AnalyticsViewModelFactoryProvider in scope the factory is null and viewModel() falls back to the
    // default factory.
    val vm: Box2BoxStartOrderViewModel = viewModel(factory = navHostProvider?.create(args))
    addOrderNavGraph(vm, navController)
    // Hands the form over to the view model once the screen enters composition
    LaunchedEffect(Unit) { vm.dispatch(Box2BoxStartOrderIntent.OnViewInitialized(params)) }
    Box2BoxComposables.startOrderScreen(Box2BoxGuideStep.StartOrder(params))
  }
}
