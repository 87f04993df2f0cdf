package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry

/**
 * The view model of type [VM] kept in [backStackEntry]'s store, so it lives as long as that
 * destination stays on the back stack. It is built by the hosting screen's factory with the
 * entry's arguments as default args; with no factory provided the default one is used.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(backStackEntry: NavBackStackEntry): VM {
    val factory = LocalViewModelFactoryProvider.current?.create(backStackEntry.arguments)
    return androidx.lifecycle.viewmodel.compose.viewModel<VM>(
        viewModelStoreOwner = backStackEntry,
        factory = factory,
    )
}
