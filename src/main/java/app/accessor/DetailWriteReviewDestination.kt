/*
 * Registers the write-review screen as a navigation destination typed by DetailReviewParams,
 * following the same resolve, graph, dispatch and branch sequence as the list destination. Render
 * obtains a ReviewWriteViewModel from the current store owner and adds it to the order navigation
 * graph. It then runs the params dispatcher after each composition. In content-only mode, six
 * values selected from the view model's state and fourteen remembered callbacks go to
 * WriteReviewContent; otherwise WriteReviewRoute is shown.
 */
package app.accessor

import app.inappmessaging.CoreUtils.Companion.collectFlowAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import locals.LocalRenderContentOnly
import cz.pridador.base.android.detail.review.ui.fragment.write.DetailWriteReviewFragment
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import app.navigation.screen.ComposeNavDestination
import kotlinx.serialization.KSerializer
import app.nav.args.RouteNavigator
import reviewscreens.WriteReviewCallback
import reviewscreens.WriteReviewContent
import app.compose.lambda.WriteReviewIntentAction
import reviewscreens.WriteReviewRoute
import androidx.fragment.app.FragmentFactory
import app.catalog.bridge.IntentDispatcher
import selectors.StateSelector
import app.cache.MappedFlow
import androidx.lifecycle.viewmodel.compose.viewModel as lifecycleViewModel

public class DetailWriteReviewDestination(
  serializer: KSerializer<DetailReviewParams>,
) : ComposeNavDestination<DetailReviewParams>(serializer) {
  /**
   * Fragment path: the factory is built from the same params Render receives.
   */
  public override fun contentFactory(params: DetailReviewParams): FragmentFactory =
      DetailWriteReviewFragment.Factory(params)

  @Composable
  public override fun Render(
    navController: RouteNavigator,
    backStackEntry: NavBackStackEntry,
    params: DetailReviewParams,
  ) {
    val bundle = backStackEntry.arguments
    val parameters = LocalViewModelFactoryProvider.current?.create(bundle)
    // A missing owner throws here, before any view model is created.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners with a default factory supply their own creation extras; any other owner gets empty
    // extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
      viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
    // Resolved per owner with the class as key, so the same instance returns on recomposition and
    // the remember keys below stay unchanged.
    val viewModel = lifecycleViewModel(
      ReviewWriteViewModel::class,
      viewModelStoreOwner,
      null,
      parameters,
      extras,
    ) as ReviewWriteViewModel
    addOrderNavGraph(viewModel, navController)
    SideEffect(remember(viewModel, params) { IntentDispatcher(viewModel, 13, params) as () -> Unit })
    // The flag chooses between a stateless content composable fed from here and the route
    // composable, which receives nothing from this method.
    if (LocalRenderContentOnly.current) {
      // All six selections below derive from this one state flow; each derived flow is remembered
      // without keys and built once for its call site.
      val state = viewModel.state
      val attachments = collectFlowAsState(remember { MappedFlow(StateSelector(24), state) }).value
      val reviewData = collectFlowAsState(remember { MappedFlow(StateSelector(25), state) }).value
      val isEnabled = collectFlowAsState(remember { MappedFlow(StateSelector(26), state) }).value
      val firstText = collectFlowAsState(remember { MappedFlow(StateSelector(27), state) }).value
      val secondText = collectFlowAsState(remember { MappedFlow(StateSelector(28), state) }).value
      val sendState = collectFlowAsState(remember { MappedFlow(StateSelector(29), state) }).value
      // Arguments are positional: the six collected values come first, in an order that differs
      // from their collection (reviewData before attachments), then fourteen callbacks. Swapping
      // same-typed entries would bind values or handlers to the wrong parameters without a compile
      // error.
      WriteReviewContent(
        reviewData,
        attachments,
        isEnabled,
        firstText,
        secondText,
        sendState,
        remember(viewModel) { WriteReviewIntentAction(viewModel, 9) },
        remember(viewModel) { WriteReviewIntentAction(viewModel, 10) },
        remember(viewModel) { WriteReviewCallback(viewModel, 17) },
        remember(viewModel) { WriteReviewCallback(viewModel, 9) },
        remember(viewModel) { WriteReviewCallback(viewModel, 10) },
        remember(viewModel) { WriteReviewCallback(viewModel, 11) },
        remember(viewModel) { WriteReviewCallback(viewModel, 12) },
        remember(viewModel) { WriteReviewCallback(viewModel, 13) },
        remember(viewModel) { WriteReviewIntentAction(viewModel, 6) },
        remember(viewModel) { WriteReviewCallback(viewModel, 14) },
        remember(viewModel) { WriteReviewIntentAction(viewModel, 7) },
        remember(viewModel) { WriteReviewCallback(viewModel, 15) },
        remember(viewModel) { WriteReviewCallback(viewModel, 16) },
        remember(viewModel) { WriteReviewIntentAction(viewModel, 8) },
      )
    } else {
      WriteReviewRoute()
    }
  }

  /**
   * Shared instance, created once with the serialization-generated serializer for
   * DetailReviewParams.
   */
  public companion object {
    @JvmField
    public val instance: DetailWriteReviewDestination =
        DetailWriteReviewDestination(DetailReviewParams.serializer())
  }
}
