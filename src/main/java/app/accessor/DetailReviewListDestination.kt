/*
 * Registers the detail review list as a navigation destination typed by DetailReviewParams, with a
 * fragment path through contentFactory and a Compose path through Render. Render resolves the list
 * view model from the current store owner and wires it into the order navigation graph. It then
 * dispatches the params through a SideEffect. Finally it either feeds selected state and
 * view-model-bound callbacks to ReviewListContent or shows ReviewListScreen.
 */
package app.accessor

import app.inappmessaging.CoreUtils.Companion.collectFlowAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.state.modifier.DetailReviewListLambda
import callbacks.ReviewListCallback
import locals.LocalRenderContentOnly
import cz.pridador.base.android.detail.review.ui.fragment.list.DetailReviewListFragment
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import app.navigation.screen.ComposeNavDestination
import kotlinx.serialization.KSerializer
import app.nav.args.RouteNavigator
import reviewscreens.ReviewListContent
import app.state.modifier.ReviewListIntentDispatcher
import reviewscreens.ReviewListScreen
import androidx.fragment.app.FragmentFactory
import app.catalog.bridge.IntentDispatcher
import selectors.StateSelector
import app.cache.MappedFlow
import androidx.lifecycle.viewmodel.compose.viewModel as lifecycleViewModel

public class DetailReviewListDestination(
  serializer: KSerializer<DetailReviewParams>,
) : ComposeNavDestination<DetailReviewParams>(serializer) {
  /**
   * Fragment path: the returned factory carries the same params that Render receives as an
   * argument.
   */
  public override fun contentFactory(params: DetailReviewParams): FragmentFactory =
      DetailReviewListFragment.Factory(params)

  @Composable
  public override fun Render(
    navController: RouteNavigator,
    backStackEntry: NavBackStackEntry,
    params: DetailReviewParams,
  ) {
    // The entry's arguments bundle may be null; it is handed to the factory provider so the view
    // model factory can read the route arguments.
    val bundle = backStackEntry.arguments
    // Parameters are null when no LocalViewModelFactoryProvider is provided.
    val parameters = LocalViewModelFactoryProvider.current?.create(bundle)
    // Render needs a ViewModelStoreOwner in composition and fails fast with IllegalStateException
    // when none is provided.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
      viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
    // A null key makes the class the key, so recompositions under the same owner get the same
    // instance back. A null factory falls back to the owner's default factory.
    val viewModel = lifecycleViewModel(
      DetailReviewListViewModel::class,
      viewModelStoreOwner,
      null,
      parameters,
      extras,
    ) as DetailReviewListViewModel
    addOrderNavGraph(viewModel, navController)
    // Remembered on both view model and params, so new params or a new view model yield a new
    // IntentDispatcher; SideEffect runs it after every successful composition.
    SideEffect(remember(viewModel, params) { IntentDispatcher(viewModel, 12, params) as () -> Unit })
    if (LocalRenderContentOnly.current) {
      val state = viewModel.observableData
      // A keyless remember builds each derived flow once for this call site and keeps it across
      // recompositions. collectFlowAsState then yields its current value.
      val listData = collectFlowAsState(remember { MappedFlow(StateSelector(21), state) }).value
      val stats = collectFlowAsState(remember { MappedFlow(StateSelector(22), state) }).value
      // Not remembered: a new derived flow is collected on every recomposition.
      val contentState = MappedFlow(StateSelector(23), state).collectAsState()
      // Every callback is remembered on viewModel only, so the lambdas stay stable across
      // recompositions and are rebuilt only for a new view model instance.
      ReviewListContent(
        contentState,
        listData,
        stats,
        remember(viewModel) { DetailReviewListLambda(viewModel, 6) },
        remember(viewModel) { DetailReviewListLambda(viewModel, 7) },
        remember(viewModel) { ReviewListCallback(viewModel, 14) },
        remember(viewModel) { ReviewListIntentDispatcher(viewModel, 1) },
        remember(viewModel) { ReviewListCallback(viewModel, 15) },
        remember(viewModel) { ReviewListCallback(viewModel, 16) },
        remember(viewModel) { DetailReviewListLambda(viewModel, 8) },
      )
    } else {
      // ReviewListScreen is called with no arguments, so nothing from this view model reaches it
      // directly.
      ReviewListScreen()
    }
  }

  public companion object {
    @JvmField
    public val instance: DetailReviewListDestination =
        DetailReviewListDestination(DetailReviewParams.serializer())
  }
}
