/*
 * A Compose navigation destination that takes a Form argument and gets a CalmeVanViewModel through
 * a factory built from the back-stack arguments. It hands the view model the Form after
 * composition and renders either a content-only view or the full CalmeVanScreen. The content-only
 * branch feeds two projections of the view model state into CalmeVanContent. contentFactory maps
 * the same Form to a CalmeVanFragment factory, and the companion keeps one shared instance built
 * with Form's serializer.
 */
package calmevan

import alzaplusui.CalmeVanContent
import alzaplusui.CalmeVanScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import locals.LocalRenderContentOnly
import cz.pridador.base.android.delivery.payment.option.ui.fragment.CalmeVanFragment
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.cache.MappedFlow
import kotlinx.serialization.KSerializer
import navcontent.ContentFactory
import app.navigation.screen.ComposeNavDestination
import app.nav.args.RouteNavigator
import app.navigation.compose.LocalViewModelFactoryProvider
import app.order.ui.addOrderNavGraph

class CalmeVanRoute(
    serializer: KSerializer<Form>,
) : ComposeNavDestination<Form>(serializer) {

    @Composable
    override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, args: Form?) {
        val arguments = backStackEntry.arguments
        // With no provider in the composition the factory is null, and viewModel falls back to its
        // default factory.
        val factory = LocalViewModelFactoryProvider.current?.createFactory(arguments)
        val viewModel = viewModel<CalmeVanViewModel>(factory = factory)
        val state = viewModel.state
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after every successful composition, so the Form, null included, is
        // passed on each recomposition.
        SideEffect {
            viewModel.setForm(args)
        }
        // Only previews read the state directly; the real screen is rendered by CalmeVanScreen
        // without these values.
        if (LocalRenderContentOnly.current) {
            CalmeVanContent(
                MappedFlow({ it.content }, state).collectAsState(),
                MappedFlow({ it.status }, state).collectAsState().value,
            )
        } else {
            CalmeVanScreen()
        }
    }

    override fun contentFactory(params: Form): ContentFactory {
        return CalmeVanFragment.Factory(params)
    }

    companion object {
        @JvmField
        val instance = CalmeVanRoute(Form.serializer())
    }
}
