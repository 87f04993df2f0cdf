/*
 * Connects the change-avatar route, whose params are a Form, to ChangeAvatarScreen. Render gets a
 * ChangeAvatarViewModel from the provided factory and hands the Form to setupBackNavigation after
 * each composition. It gives the screen the avatarInfo part of the state as a State object and the
 * viewState part as a plain value. There is no web check or fallback here, and it uses
 * collectAsState, which keeps collecting whatever the lifecycle state.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import account.avatar2.ChangeAvatarScreen
import app.deeplink.NavigationEntry
import cz.pridador.base.android.account.ui.fragment.avatar.ChangeAvatarFragment
import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.navigation.screen.ComposeNavDestination
import app.cache.MappedFlow
import kotlinx.serialization.KSerializer
import app.nav.args.RouteNavigator
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider

class ChangeAvatarDestination(
    serializer: KSerializer<Form>,
) : ComposeNavDestination<Form>(serializer) {

    companion object {
        @JvmField
        val instance = ChangeAvatarDestination(Form.serializer())
    }

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, params: Form) {
        // The view model factory is created from the navigation arguments
        val arguments = backStackEntry.arguments
        val viewModel: ChangeAvatarViewModel =
            viewModel(factory = LocalViewModelFactoryProvider.current?.create(arguments))
        val state = viewModel.state
        addOrderNavGraph(viewModel, navController)
        // SideEffect has no keys, so setupBackNavigation runs again with the same Form after every
        // successful composition, not just the first.
        SideEffect {
            viewModel.setupBackNavigation(params)
        }
        // Without remember, a new MappedFlow is built on each recomposition, and
        // collectAsState starts a fresh collection for it.
        val viewState = MappedFlow({ it.viewState }, state).collectAsState()

        // avatarInfo is passed as the State itself, not its value, so the read and any
        // recomposition it causes happen inside ChangeAvatarScreen.
        ChangeAvatarScreen(
            MappedFlow({ it.avatarInfo }, state).collectAsState(),
            viewState.value,
        )
    }

    override fun contentFactory(params: Form): NavigationEntry =
        ChangeAvatarFragment.Factory(params)
}
