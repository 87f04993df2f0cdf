package app.common2

import app.bundle.BundleDecoder
import app.errors.handleErrors
import app.pagination.coroutine.PageLoader
import kotlinx.coroutines.flow.Flow

/**
 * Maps each incoming Unit to a refresh of the shared page loader.
 */
internal class DiscussionPostsRefresher(

    val repository: PageLoader

) : BundleDecoder() {

    override fun Flow<Unit>.process() =

        handleErrors {

            repository.onRefresh(Unit)

        }

}
