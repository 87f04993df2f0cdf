package app.common2

import app.mvi.Transformer
import app.pagination.coroutine.PageLoader
import kotlinx.coroutines.flow.Flow

/**
 * Every Unit from the flow triggers a refresh of the page loader.
 */
internal class DiscussionPostsMiddleware(

    val repository: PageLoader

) : Transformer {

    override fun Flow<Unit>.process() =

        af1.w_2.J(this) {

            repository.onRefresh(Unit)

        }

}
