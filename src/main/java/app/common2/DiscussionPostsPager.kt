/*
 * Maps each upstream value to a LoadDiscussionPostsLambda bound to this pager, so the lambda can
 * later reach the pager's repository when it loads a page.
 */
package app.common2

import app.mvi.Transformer
import app.pagination.coroutine.PageLoader
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class DiscussionPostsPager(

    val repository: PageLoader

) : Transformer {

    /**
     * The cast throws if an upstream value is not a ProductIdWithParentPost, and transformLatest
     * drops any emission still pending from an older value.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =

        this.transformLatest { productIdWithParentPost ->

            emit(LoadDiscussionPostsLambda(this@DiscussionPostsPager, productIdWithParentPost as ProductIdWithParentPost))

        }

}
