/*
 * Composable content lambda that takes PaddingValues, draws an optional header element and then
 * wraps the review list content in a pull-refresh container. Constructor values are kept in fields
 * and passed unchanged into a ProductReviewsContent lambda, which the container composes as its
 * inner content. The refresh action is a ViewModelAction built from the view model and stored in
 * the composer's remembered slot, so it is kept across recompositions until the view model
 * instance changes.
 */
package app.compose.lambda

import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewListParams
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import lambdas.ViewModelAction
import app.mvi.DataHolder
import app.productdetail.ui.ProductReviewsContent
import app.ui.compose2.ConfirmationScreens

internal class ReviewHeaderContent(
    @JvmField val showHeader: Boolean,
    @JvmField val hasSort: Boolean,
    @JvmField val viewModel: MyReviewListViewModel,
    searchForm: w1.b_2,
    @JvmField val promoState: DataHolder<*>,
    @JvmField val showEmpty: Boolean,
    @JvmField val actions: Pair<AppAction?, List<AppAction>>?,
    @JvmField val params: MyReviewListParams,
    @JvmField val listState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val query: String,
    @JvmField val onFilter: DataHolder<*>?,
    @JvmField val onSearch: DataHolder<*>?,
    @JvmField val onRefresh: androidx.compose.foundation.lazy.LazyListState?,
    @JvmField val title: String
) : Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer?, Int, Unit> {

    @JvmField
    val searchForm: w1.z_2 = searchForm

    override fun invoke(boxScope: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The body runs unless the masked change bits equal 0x10, which marks the argument as
        // unchanged, and the composer is allowed to skip. Otherwise the else branch at the end
        // keeps the earlier output.
        val toolbarContentBlock = composerImpl.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)

        if (toolbarContentBlock) {
            // Skupina se otevírá v obou větvích a zavírá se společně
            if (showHeader) {
                // Each branch opens its group under its own key, so a change in showHeader
                // replaces the group's slots instead of reusing them for different content.
                composerImpl.startReplaceGroup(761505210)
                ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
            } else {
                // The false branch emits nothing, so a hidden header leaves an empty group rather
                // than no group at all.
                composerImpl.startReplaceGroup(759626362)
            }
            composerImpl.endReplaceGroup()

            val invokeReactiveRefresh = composerImpl.changedInstance(viewModel)
            val invokeProvider = composerImpl.rememberedValue()

            // The action is rebuilt only when the view model instance changed or nothing is
            // remembered yet (Composer.Empty). Otherwise the cached instance is reused, so
            // PullRefreshContainer gets the same callback object on each recomposition.
            val invokeFunction =
                if (invokeReactiveRefresh || invokeProvider === androidx.compose.runtime.Composer.Empty) {
                    ViewModelAction(viewModel, 4).also { composerImpl.updateRememberedValue(it) }
                } else {
                    invokeProvider
                }

            // The content lambda is keyed 2024501824 and wrapped by composableLambda so the
            // composer can track it. Every constructor value except showHeader and hasSort goes
            // into ProductReviewsContent, and hasSort is passed straight to the container.
            @Suppress("UNCHECKED_CAST")
            ConfirmationScreens.PullRefreshContainer(
                3072,
                4,
                androidx.compose.runtime.internal.composableLambda(
                    composerImpl,
                    2024501824, true,
                    ProductReviewsContent(
                        searchForm = searchForm,
                        promoState = promoState,
                        showEmpty = showEmpty,
                        actions = actions,
                        params = params,
                        listState = listState,
                        viewModel = viewModel,
                        query = query,
                        onFilter = onFilter,
                        onSearch = onSearch,
                        onRefresh = onRefresh,
                        title = title
                    )
                ),
                invokeFunction as () -> Unit,
                composerImpl,
                hasSort,
                false
            )
        } else {
            // Reached when the composer may skip: the earlier header, container and remembered
            // action stay as they were.
            composerImpl.skipToGroupEnd()
        }
    }
}
