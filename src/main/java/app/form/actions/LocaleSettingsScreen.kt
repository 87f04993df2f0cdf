/*
 * Composables that draw the locale settings screen. Both take LocaleViewModel from viewModel(),
 * which returns the existing instance for the current ViewModelStoreOwner. LocaleSettingsContent
 * maps that model's state through a StateMapper and collects it. It passes the result, the slots
 * from LocaleSettingsSlots and a click handler to MenuScreen. LocaleSettingsScaffold places
 * ScaffoldContent inside SettingsScaffold with a back action.
 */
package app.form.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import cz.pridador.base.android.menu.common.ui.model.Actions
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel
import layouts.SettingsScaffold
import menuscreen.MenuScreen
import scaffolds.ScaffoldContent
import gn.ComposeContentLambda
import app.cache.MappedFlow
import statemappers.StateMapper
import titles.ScreenTitle

@Composable
fun LocaleSettingsContent() {
    // The same owner yields the same view model, so the screen and the scaffold act on one shared
    // state.
    val viewModel = viewModel<LocaleViewModel>()
    // remember keeps one MappedFlow across recompositions; without it a new mapped flow would
    // be built and collected on every recomposition.
    val viewState = remember { MappedFlow(StateMapper(11), viewModel.state) }.collectAsState().value
    // viewState holds the latest collected value, and each new emission recomposes this call.
    MenuScreen(
        title = LocaleSettingsSlots.title,
        viewState = viewState,
        navigationIcon = LocaleSettingsSlots.navigationIcon,
        topBarActions = LocaleSettingsSlots.topBarActions,
        content = rememberComposableLambda(866287372, true, ComposeContentLambda(3, viewModel)),
        emptyContent = LocaleSettingsSlots.emptyContent,
        actions = Actions(
            onSelectableLabelButtonClick = remember(viewModel) {
                // The handler is keyed on viewModel, so Actions gets one stable instance until the
                // view model changes. The cast checks only the function class, not its parameter
                // type.
                LocaleSettingsHandler(viewModel, 0)
            } as (MenuItem.SelectableLabelButton) -> Unit,
        ),
    )
}

@Composable
fun LocaleSettingsScaffold() {
    val viewModel = viewModel<LocaleViewModel>()
    // The back action is remembered per viewModel, in the same way as the click handler above.
    SettingsScaffold(
        title = ScreenTitle(8),
        onBack = remember(viewModel) { LocaleClickAction(viewModel, 0) },
        content = rememberComposableLambda(1642868699, true, ScaffoldContent(11, viewModel)),
    )
}
