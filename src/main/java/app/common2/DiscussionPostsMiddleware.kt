/*
 * Turns every upstream value into a refresh of the page loader, and transformLatest cancels a
 * refresh still running when a newer value arrives.
 */
package app.common2

import app.mvi.Transformer
import app.pagination.coroutine.PageLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class DiscussionPostsMiddleware(

    val repository: PageLoader

) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> =

        this.transformLatest {

            repository.onRefresh(Unit)

        }

}
