/*
 * Shows the screen for writing a discussion post. Render gets a DiscussionWriteViewModel, links it
 * to navigation and dispatches the params after each composition. Depending on
 * LocalRenderContentOnly, it then either draws DiscussionWriteContent directly or hands off to
 * DiscussionWriteRoute. In the direct case, the view model's state is split into form and user
 * parts. Every UI callback is a method reference to the view model, so UI events go straight to
 * it. contentFactory gives a fragment factory for the same params.
 */
package discussion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.cache.MappedFlow
import cz.pridador.base.android.detail.discussion.ui.fragment.write.DiscussionWritePostFragment
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import discussionui.DiscussionWriteContent
import discussion.ui.DiscussionWriteRoute
import kotlinx.serialization.KSerializer
import app.order.ui.addOrderNavGraph
import app.navigation.compose.LocalViewModelFactoryProvider
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import locals.LocalRenderContentOnly

class DiscussionWriteDestination(
    serializer: KSerializer<ProductIdWithParentPost>
) : ComposeNavDestination<ProductIdWithParentPost>(serializer) {

    @Composable
    override fun Render(
        navController: RouteNavigator,
        backStackEntry: NavBackStackEntry,
        params: ProductIdWithParentPost
    ) {
        val arguments = backStackEntry.arguments
        // A null provider leaves the factory null, so viewModel() uses the owner's default
        // factory.
        val viewModelFactory = LocalViewModelFactoryProvider.current?.create(arguments)
        val viewModel: DiscussionWriteViewModel = viewModel(factory = viewModelFactory)
        val state = viewModel.state
        addOrderNavGraph(viewModel, navController)
        // Runs after every composition, so the initial intent must be safe to repeat.
        SideEffect { viewModel.dispatch(DiscussionWritePostIntent.OnViewInitialized(params)) }
        if (LocalRenderContentOnly.current) {
            // remember keeps one mapped flow across recompositions, so collectAsState keeps a
            // single collection instead of restarting it. Each new value it collects recomposes
            // the content.
            val formState = remember { MappedFlow({ it.form }, state) }.collectAsState().value
            // The user part follows the same pattern and is mapped separately from the form part.
            val userState = remember { MappedFlow({ it.user }, state) }.collectAsState().value
            DiscussionWriteContent(
                formState = formState,
                userState = userState,
                onWriteCloseEdit = viewModel::onCloseEdit,
                onWriteCloseEditConfirm = viewModel::onCloseEditConfirm,
                onWriteContentChanged = viewModel::onContentChanged,
                onWriteRatingSelected = viewModel::setRating,
                onWriteNameChanged = viewModel::onNameChanged,
                onWriteClickAddPhoto = viewModel::onClickAddPhoto,
                onWriteSubmit = viewModel::onSubmit,
                onWritePhotoRemoved = viewModel::onPhotoRemoved
            )
        } else {
            DiscussionWriteRoute(currentComposer, 0)
        }
    }

    override fun contentFactory(params: ProductIdWithParentPost): NavigationEntry =
        DiscussionWritePostFragment.Factory(params)

    companion object {
        // Shared instance built with ProductIdWithParentPost's serializer, the same serializer
        // type DiscussionPostDestination uses.
        @JvmField
        val INSTANCE = DiscussionWriteDestination(ProductIdWithParentPost.serializer())
    }
}
