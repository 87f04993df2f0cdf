/*
 * Builds the rows of a lazy review list in a fixed top-to-bottom order: search form, optional sort
 * chips, promo banners and progress, then loading, empty or review rows, and finally a next-page
 * loader. Each row is a keyed item whose content is a composable lambda built from this object's
 * fields. When optional data is missing, the row uses a shared placeholder from
 * ReviewListSingletons instead. Which of the loading, empty and review rows appear depends only on
 * reviewList, its items and hasNext.
 */
package app.compose.lambda

import app.announcement.ui.LambdaDispatcher
import app.buyback.ui.ContentLambda
import app.catalog.ui.ComposeLambdaWrapper
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReviewList
import cz.pridador.base.lib.detail.review.common.model.list.data.PromoBanners
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewedProgress
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import complaint.guide.ui.ScreenContent
import app.screen.mappers.StateMapper
import app.mvi.DataHolder
import app.productdetail.ui.ListItemRenderer

internal class ReviewListContent(
    @JvmField val showSort: Boolean,
    @JvmField val sortType: Pair<AppAction?, List<AppAction>>?,
    @JvmField val promoBanners: PromoBanners?,
    @JvmField val showProgress: Boolean,
    @JvmField val reviewProgress: ReviewedProgress?,
    @JvmField val reviewList: MyReviewList?,
    @JvmField val searchForm: DataHolder<*>,
    @JvmField val searchQuery: String,
    @JvmField val onSearch: Function1<Any?, Unit>?,
    @JvmField val onSort: (AppAction) -> Unit,
    @JvmField val viewModel: MyReviewListViewModel,
    @JvmField val onReviewAction: Function0<Unit>?
) : Function1<androidx.compose.foundation.lazy.LazyListScope, Unit> {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {

        // The search form row is added on every call, ahead of all other rows.
        scope.item("searchForm", null, androidx.compose.runtime.internal.composableLambdaInstance(584348117, true, ContentLambda(searchForm, searchQuery, onSearch, 2)))

        if (showSort) {
            // Chips appear only when at least one sort option exists. A null pair or an empty
            // option list falls back to the placeholder, which uses the same key sortType, so the
            // row keeps its identity when options arrive later.
            if (sortType != null && !sortType.second.isEmpty()) {
                scope.item("sortType", null, androidx.compose.runtime.internal.composableLambdaInstance(-144587829, true, SortTypeContent(sortType, onSort, 1)))
            } else {
                scope.item("sortType", null, ReviewListSingletons.emptySortType)
            }
        }

        if (promoBanners != null) {
            scope.item("promoBanners", null, androidx.compose.runtime.internal.composableLambdaInstance(250110492, true, ComposeLambdaWrapper(promoBanners, 6, viewModel)))
        }

        // Same pattern as sorting: showProgress decides whether the row exists at all, and
        // reviewProgress only picks real content or the shared placeholder.
        if (showProgress) {
            if (reviewProgress != null) {
                scope.item("reviewProgress", null, androidx.compose.runtime.internal.composableLambdaInstance(917359106, true, ScreenContent(11, reviewProgress)))
            } else {
                scope.item("reviewProgress", null, ReviewListSingletons.emptyReviewProgress)
            }
        }

        // True both when reviewList is null and when its items are null. For example, a null list
        // gives the search form, the optional rows and this loader, and nothing after it.
        if (reviewList?.items == null) {
            scope.item("reviewLoading", null, ReviewListSingletons.reviewLoading)
        }

        if (reviewList != null) {
            // An empty items list adds this row, and if hasNext is also true the next-page loader
            // still follows it.
            if (reviewList.items?.isEmpty() == true) {
                scope.item("reviewEmpty", null, androidx.compose.runtime.internal.composableLambdaInstance(-1636495959, true, ComposeLambdaWrapper(searchQuery, 7, reviewList)))
            }
        }

        if (reviewList != null) {
            if (reviewList.items?.isEmpty() == false) {
                // The non-null assertion holds because of the isEmpty() == false check above. The
                // items call takes a count, a key function and a content-type function (both
                // LambdaDispatcher over items1), then the row content. Keys for review rows must
                // not repeat or match the fixed string keys, because lazy lists reject duplicate
                // keys.
                val items1 = reviewList.items!!

                (scope as androidx.compose.foundation.lazy.LazyListScope).items(
                    items1.size,
                    LambdaDispatcher(StateMapper(23), 17, items1),
                    LambdaDispatcher(StateMapper(24), 18, items1),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        ListItemRenderer(items1, viewModel, onReviewAction, 8)
                    )
                )
            }
        }

        if (reviewList != null) {
            // hasNext is checked apart from items, so items of null with hasNext true shows both
            // reviewLoading and reviewLoadingNext.
            if (reviewList.hasNext) {
                scope.item("reviewLoadingNext", null, ReviewListSingletons.reviewLoadingNext)
            }
        }
    }
}
