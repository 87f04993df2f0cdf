/*
 * Shows a discussion post list for a product and parent post. Render gets a
 * DiscussionPostViewModel for the back-stack entry, links it to navigation, dispatches the params
 * and draws PostRoute. contentFactory gives a fragment factory for the same
 * ProductIdWithParentPost.
 */
package discussion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import cz.pridador.base.android.detail.discussion.ui.fragment.list.DiscussionPostListFragment
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import discussion.ui.PostRoute
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination

class DiscussionPostDestination(
    serializer: KSerializer<ProductIdWithParentPost>
) : ComposeNavDestination<ProductIdWithParentPost>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ProductIdWithParentPost
    ) {
        val arguments = backStackEntry.arguments
        // With no provider, the factory is null and viewModel() uses the owner's default factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModel: DiscussionPostViewModel = viewModel(factory = viewModelFactory)
        addOrderNavGraph(viewModel, navController)
        // SideEffect runs after each successful composition, so OnViewInitialized reaches the view
        // model again on every recomposition with the same params. The intent handling has to
        // tolerate these repeats.
        SideEffect { viewModel.dispatch(DiscussionPostListIntent.OnViewInitialized(params)) }
        PostRoute()
    }

    override fun contentFactory(params: ProductIdWithParentPost): NavigationEntry =
        DiscussionPostListFragment.Factory(params)

    companion object {
        // Shared instance built with ProductIdWithParentPost's serializer and exposed to Java as a
        // static field.
        @JvmField
        val INSTANCE = DiscussionPostDestination(ProductIdWithParentPost.serializer())
    }
}
