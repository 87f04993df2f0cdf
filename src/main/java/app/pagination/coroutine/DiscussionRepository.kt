/*
 * Loads discussion posts page by page through a Pagination.CompatPage that calls DiscussionService
 * and maps each item with DiscussionPostMapper. fetchPage starts with getFirst, and loadPosts
 * continues with getNext, taking the current loadingState and orderByState values into the request
 * key. Each result is wrapped with the pager's hasNext. sendPost submits a post and then signals
 * the scope flow. The service is taken from the provider on every fetch and send rather than kept.
 */
package app.pagination.coroutine

import content.ComposableBlockLambda
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPosts
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.model.request.SendDiscussionPost
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.action.model.response.Paging
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import remote.DiscussionService

class DiscussionRepository(val repositoryProvider: Provider<DiscussionService>) : PageLoader {
    // Emits once a post has been sent
    val scope = MutableSharedFlow<Unit>()
    /**
     * loadPosts reads its current value once per call and passes it into the request key.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * loadPosts sends the id of the current value with each next-page request.
     */
    val orderByState = MutableStateFlow<OrderByState>(OrderByState.MOST_USEFUL)
    /**
     * The fetch lambda builds a response page, with hasNext and total_cnt in its Paging part. A
     * null items becomes an empty list, so the mapper is never given null.
     */
    val pagination = Pagination.CompatPage({ key: Map<String, Any?> ->
        repositoryProvider.get().fetchDiscussionPosts(key).let {
            cz.pridador.base.utils.action.model.response.Pagination.CompatPage(
                    Paging.CompatPage(
                            it.hasNext,
                            it.total_cnt
                    ),
                    it.items ?: emptyList()
            )
        }
    }, DiscussionPostMapper)


    suspend fun fetchPage(id: String, limit: Int?, internalCall: Boolean?, pageSize: Int?): DiscussionPosts {
        pagination.getFirst(ComposableBlockLambda(id, limit, internalCall, pageSize, 14)).let {
            return DiscussionPosts(it, pagination.hasNext)
        }
    }

    suspend fun loadPosts(pageNumber: Int?, id: String): DiscussionPosts {
        // first() on a StateFlow returns the current value at once, so this call never waits for a
        // change.
        pagination.getNext(ComposableBlockLambda(id, pageNumber, loadingState.asStateFlow().first(), orderByState.asStateFlow().first().id, 14)).let {
            return DiscussionPosts(it, pagination.hasNext)
        }
    }

    suspend fun sendPost(code: String, fullNameV2: Int?, text: String, reply: Boolean, trackOnly: Boolean, whToWhZoneCode: String) {
        // code.toInt() throws NumberFormatException on a non-numeric code before any request is
        // made, so nothing is emitted.
        repositoryProvider.get().sendDiscussionPost(SendDiscussionPost(code.toInt(), text, whToWhZoneCode, reply, trackOnly, fullNameV2))
        // Reached only if the send did not throw. With the default replay and buffer of zero, emit
        // suspends until current collectors take the value, and the value is lost if none are
        // collecting.
        scope.emit(Unit)
    }
}
