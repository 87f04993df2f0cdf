/*
 * Declares the complete product detail destination, which takes no route parameters. Fragment
 * navigation gets a CompleteProductDetailFragment factory, and Compose rendering only calls
 * showDetailSequence, without using the navigator or back-stack entry.
 */
package product.detail.intents

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.NoParamDestination
import app.productdetail.ui.showDetailSequence
import cz.pridador.base.android.product.detail.ui.fragment.CompleteProductDetailFragment

object CompleteProductDetailScreen : NoParamDestination() {
    override fun contentFactory(): NavigationEntry
        = CompleteProductDetailFragment.Factory()

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
    ) {
        showDetailSequence()
    }
}
