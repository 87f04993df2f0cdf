/*
 * Applies handleErrors to the upstream flow, with a block that asks the page loader to refresh.
 */
package app.common2

import app.mvi.Transformer
import app.errors.handleErrors
import app.pagination.coroutine.PageLoader
import kotlinx.coroutines.flow.Flow

internal class DiscussionPostsRefresher(

    val repository: PageLoader

) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> =

        handleErrors {

            repository.onRefresh(Unit)

        }

}
