/*
 * Defines the parameterless theme settings destination, with a fragment factory and a Compose
 * Render. Render builds the ThemeSettingsViewModel from the back stack arguments and the current
 * store owner. It registers the order nav graph and sends the initialization intent once. It then
 * shows either the theme mode selector, fed by the selected mode, or a fallback, depending on
 * defaultLocal.
 */
package app.navigation.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.cache.MappedFlow
import app.deeplink.NavigationEntry
import app.form.actions.ThemeModeSelector
import app.form.actions.ThemeSettingsFallback
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.ui.compose2.defaultLocal
import cz.pridador.base.android.settings.ui.fragment.theme.ThemeSettingsFragment
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsIntent
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel as lifecycleViewModel
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider

object ThemeSettingsScreen : NoParamDestination() {

    override fun contentFactory(): NavigationEntry = ThemeSettingsFragment.Factory()

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        val bundle = backStackEntry.arguments
        // Null when no factory provider is in composition; the view model is then requested with
        // no explicit factory.
        val parameters = LocalViewModelFactoryProvider.current?.create(bundle)
        // Throws IllegalStateException with this message when no owner is present, since the view
        // model is scoped to it.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory supply their creation extras; others get empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // With a null key there is one instance per class in this owner's store, so recompositions
        // reuse it.
        val viewModel: ThemeSettingsViewModel =
            lifecycleViewModel(ThemeSettingsViewModel::class, viewModelStoreOwner, null, parameters, extras)
        // Runs on every composition of Render, not only the first.
        addOrderNavGraph(viewModel, navController)
        // Keyed on Unit, so the intent is sent once when Render enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onIntent(ThemeSettingsIntent.OnViewInitialized)
        }
        if (defaultLocal.current) {
            // Remembered so the mapped flow, and its collection, is not rebuilt on recomposition;
            // it exposes only selectedMode.
            val state = remember {
                MappedFlow({ it.selectedMode }, viewModel.state)
            }.collectAsState()
            ThemeModeSelector(state.value, viewModel::selectTheme, currentComposer, 0)
        }
        else ThemeSettingsFallback()

    }
}
