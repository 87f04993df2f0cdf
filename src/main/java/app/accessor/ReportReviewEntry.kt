/*
 * Declares the navigation destination for reporting a review. It draws the screen in Compose and
 * also offers a fragment-based entry for the same params. Render gets a ReportReviewViewModel from
 * the current store owner and sets up navigation effects. It then passes the navigation params to
 * the view model. When LocalRenderContentOnly is true, it splits the view model's state flow into
 * a base state and a data holder and passes both, with the view model's event handlers, to
 * ReportReviewContent. Otherwise it shows ReportScreen. The companion holds one shared instance.
 */
package app.accessor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.cache.MappedFlow
import app.deeplink.NavigationEntry
import app.mvi.BaseState
import app.mvi.DataHolder
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.review.report.ReportReviewContent
import app.review.report.ReportScreen
import app.screen.LocalViewModelParametersFactory
import app.screen.NavigationEffect
import locals.LocalRenderContentOnly
import cz.pridador.base.android.detail.review.ui.fragment.report.ReportReviewFragment
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import kotlinx.serialization.KSerializer
import ui.viewmodel.rememberViewModel

public class ReportReviewEntry(serialCodec: KSerializer<ReportReviewParams>) : ComposeNavDestination<ReportReviewParams>(serialCodec = serialCodec) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ReportReviewParams
    ) {
        // The view model gets parameters built from the back stack arguments.
        val arguments = backStackEntry.arguments
        // When no factory is provided in the composition, parameters is null and that null is
        // handed on to rememberViewModel unchanged.
        val parameters = LocalViewModelParametersFactory.current?.create(arguments)
        // checkNotNull throws IllegalStateException with this message, so Render fails at
        // composition when no store owner is in scope.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Only owners that have a default factory contribute their default creation extras; any
        // other owner gets CreationExtras.Empty.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel: ReportReviewViewModel =
            rememberViewModel(ReportReviewViewModel::class, viewModelStoreOwner, parameters, extras)
        val viewModelState = viewModel.state

        NavigationEffect(viewModel, navController)
        // SideEffect runs after every successful composition, so setParams is called again on each
        // recomposition of Render, not just the first.
        SideEffect { viewModel.setParams(params) }

        if (LocalRenderContentOnly.current) {
            // remember has no keys, so the MappedFlow built over the first viewModelState is kept
            // for as long as this call stays in the composition. Mapping each field separately
            // lets baseState and dataHolder be collected as two values.
            val state: BaseState =
                remember { MappedFlow({ it.baseState }, viewModelState) }.collectAsState().value
            val dataHolder: DataHolder<*> =
                remember { MappedFlow({ it.dataHolder }, viewModelState) }.collectAsState().value

            ReportReviewContent(
                dataHolder = dataHolder,
                state = state,
                onBackClick = viewModel::onBackClick,
                onSubmitClick = viewModel::onSubmitClick,
                onRetryClick = viewModel::onRetryClick,
                onReasonSelected = viewModel::onReasonSelected,
                onMessageChanged = viewModel::onMessageChanged,
                onEmailChanged = viewModel::onEmailChanged,
                onNameChanged = viewModel::onNameChanged,
                onDismiss = viewModel::onDismiss,
            )
        } else {
            // This branch shows ReportScreen without arguments, so the view model and params set
            // up above are not passed to it here.
            ReportScreen()
        }
    }

    override fun contentFactory(params: ReportReviewParams): NavigationEntry {
        // Returns the fragment factory for the given params, which is the non-Compose way to open
        // this destination.
        return ReportReviewFragment.Factory(params)
    }

    companion object {
        /**
         * Built with the generated serializer of ReportReviewParams; EntryFactory returns this
         * same object for case 14.
         */
        val instance: ReportReviewEntry = ReportReviewEntry(serialCodec = ReportReviewParams.serializer())
    }
}
