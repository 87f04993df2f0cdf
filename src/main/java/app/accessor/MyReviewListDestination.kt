/*
 * Registers the user's own review list as a navigation destination typed by Form instead of review
 * params. Render resolves a MyReviewListViewModel from the current store owner and adds it to the
 * order navigation graph. It then runs a dispatcher built from the view model and the form after
 * each composition. The UI is always MyReviewsTabs, with no content-only branch.
 */
package app.accessor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import cz.pridador.base.android.detail.review.ui.fragment.myreview.MyReviewListFragment
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.navigation.screen.ComposeNavDestination
import kotlinx.serialization.KSerializer
import app.nav.args.RouteNavigator
import reviewscreens.MyReviewsTabs
import androidx.fragment.app.FragmentFactory
import app.catalog.bridge.IntentDispatcher
import androidx.lifecycle.viewmodel.compose.viewModel as lifecycleViewModel

public class MyReviewListDestination(
  serializer: KSerializer<Form>,
) : ComposeNavDestination<Form>(serializer) {
  /**
   * Fragment path: the factory carries the form that Render receives.
   */
  public override fun contentFactory(params: Form): FragmentFactory =
      MyReviewListFragment.Factory(params)

  @Composable
  public override fun Render(
    navController: RouteNavigator,
    backStackEntry: NavBackStackEntry,
    form: Form,
  ) {
    val bundle = backStackEntry.arguments
    val parameters = LocalViewModelFactoryProvider.current?.create(bundle)
    // Without a store owner in composition this throws IllegalStateException before any view model
    // is created.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
      ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
      viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
    // The class is the key, so recompositions under the same owner reuse one instance and keep the
    // remember keys stable.
    val viewModel = lifecycleViewModel(
      MyReviewListViewModel::class,
      viewModelStoreOwner,
      null,
      parameters,
      extras,
    ) as MyReviewListViewModel
    addOrderNavGraph(viewModel, navController)
    // The form is used as a remember key; a new form or view model yields a new IntentDispatcher, run by
    // SideEffect after each composition.
    SideEffect(remember(viewModel, form) { IntentDispatcher(viewModel, 14, form) as () -> Unit })
    // Called with a null argument; within this method the view model is reached only through the
    // order graph and the dispatcher.
    MyReviewsTabs(null)
  }

  public companion object {
    @JvmField
    public val instance: MyReviewListDestination = MyReviewListDestination(Form.serializer())
  }
}
