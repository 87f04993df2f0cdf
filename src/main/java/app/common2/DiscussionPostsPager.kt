package app.common2

import app.bundle.BundleDecoder
import app.pagination.coroutine.PageLoader
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import kotlinx.coroutines.flow.Flow

/**
 * Turns each incoming product and parent-post pair into a loader bound to this pager's repository.
 */
internal class DiscussionPostsPager(

    val repository: PageLoader

) : BundleDecoder() {

    /**
     * The lambda captures the pager itself so the loader can reach the repository.
     */
    override fun Flow<ProductIdWithParentPost>.process() =

        af1.w_2.J(this) { productIdWithParentPost ->

            LoadDiscussionPostsLambda(this@DiscussionPostsPager, productIdWithParentPost)

        }

}
