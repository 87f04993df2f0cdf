/*
 * Shows an account menu entry backed by an activity-scoped AccountMenuViewModel. When it enters
 * composition it starts the config fetch and event observation. Flows built from StateSelector(4)
 * and StateSelector(5) turn the shared state into a visibility flag and a title, and while the
 * flag is true the entry is drawn with verifyAuth as its action.
 */
package accountmenu2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose2.labeledActionItem
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel
import helpers.findActivity
import app.cache.MappedFlow
import selectors.StateSelector

@Composable
fun AccountMenu(modifier: Modifier) {
    val fragmentActivity = findActivity(LocalContext.current) as FragmentActivity
    // Scoping to the activity gives every composable in that activity the same view model
    // instance.
    val viewModel: AccountMenuViewModel = viewModel(
        viewModelStoreOwner = fragmentActivity,
        extras = fragmentActivity.defaultViewModelCreationExtras,
    )

    val viewModelUiState = viewModel.sharedState
    LaunchedEffect(Unit) {
        viewModel.fetchAccountMenuConfig()
    }
    // This is a separate effect, so observation runs alongside the fetch instead of waiting for it
    // to finish.
    LaunchedEffect(Unit) {
        viewModel.observeEvents(fragmentActivity)
    }
    // remember keeps one MappedFlow per composition, so recomposition does not rebuild the flow
    // and resubscribe.
    val shouldDisplayMenu = remember { MappedFlow(StateSelector(4), viewModelUiState) }.collectAsState()
    val title = remember { MappedFlow(StateSelector(5), viewModelUiState) }.collectAsState()
    // The casts assume selector 4 yields a Boolean and selector 5 yields a String; any other type
    // throws.
    if (shouldDisplayMenu.value as Boolean) {
        labeledActionItem(
            modifier,
            title.value as String,
            viewModel::verifyAuth,
        )
    }
}
