/*
 * Shows the student form popup, a destination with StudentFormParams. Render ties a
 * StudentFormViewModel to the back stack entry and passes it to addOrderNavGraph. It hands the
 * params to the view model and draws StudentFormScreen. contentFactory passes the same params to
 * StudentFormPopupFragment.Factory.
 */
package account.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.navigation.NavBackStackEntry
import app.order.ui.addOrderNavGraph
import app.navigation.compose.viewModel
import cz.pridador.base.android.account.ui.fragment.studentform.StudentFormPopupFragment
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormViewModel
import app.navigation.screen.ComposeNavDestination
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import account.studentform.ui.StudentFormScreen

object StudentFormPopupDestination : ComposeNavDestination<StudentFormParams>(
    paramSerializer = StudentFormParams.serializer(),
) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: StudentFormParams,
    ) {
        val viewModel = viewModel<StudentFormViewModel>(backStackEntry)
        addOrderNavGraph(viewModel, navController)
        // Unlike the LaunchedEffect(Unit) start used elsewhere, SideEffect runs after every
        // successful recomposition, so OnViewInitialized(params) reaches the view model again each
        // time Render recomposes.
        SideEffect {
            viewModel.dispatch(StudentFormIntent.OnViewInitialized(params))
        }
        StudentFormScreen()
    }

    override fun contentFactory(params: StudentFormParams): NavigationEntry =
        StudentFormPopupFragment.Factory(params)
}
