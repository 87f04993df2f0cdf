/*
 * Suspending callable that fetches one page of posts for the product and optional parent post
 * captured at construction, then wraps the items, the next-page flag and the parent item in a
 * ConfirmIntent.
 */
package app.common2

import app.mvi.ConfirmIntent
import app.pagination.coroutine.DiscussionRepository
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost

internal class LoadDiscussionPostsLambda(

    private val inner: DiscussionPostsPager,

    private val productIdWithParentPost: ProductIdWithParentPost

) : suspend (OrderByState, Boolean, Unit) -> ConfirmIntent {

    override suspend fun invoke(orderByState: OrderByState, isRefresh: Boolean, unit: Unit): ConfirmIntent {

        // Throws ClassCastException if the pager was built with a PageLoader that is not a
        // DiscussionRepository.
        val repository = inner.repository as DiscussionRepository

        // The parent post id goes in as limit and is null at the top level, the ordering's id goes
        // in as pageSize, and isRefresh goes in as internalCall.
        val page = repository.fetchPage(

            id = productIdWithParentPost.productId,

            limit = productIdWithParentPost.parentPost?.id,

            internalCall = isRefresh,

            pageSize = orderByState.id

        )

        // Items count as children whenever a parent post exists, and each item gets the raw page
        // size and its own index, for example 0 to 2 for three items.
        return ConfirmIntent(

            DiscussionPostItems(

                items = vd1.o_2.D0(page.items).mapIndexed { index, item ->

                    item.toPostItem(

                        isChildren = productIdWithParentPost.parentPost != null,

                        discussionsCount = page.items.size,

                        index = index

                    )

                },

                loadNextVisible = page.hasNext,

                parentPostItem = productIdWithParentPost.parentPost?.toPostItem(

                    isChildren = true,

                    discussionsCount = null,

                    index = null

                )

            )

        )

    }

}
