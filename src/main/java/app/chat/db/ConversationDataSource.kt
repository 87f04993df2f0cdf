package app.chat.db

import app.router.auth.Repository
import app.router.auth.RouterState
import chatdatabase.ChatDatabase
import cz.pridador.base.api.user.common.api.model.Authorization

/**
 * The chat's stored conversation state (last-read times, failed messages), bound in Koin as one
 * of the app's [Repository] resets, like the HTTP cache and the WebView cookies: when the router
 * state changes (logout, user switch) the previous user's chat rows are dropped.
 */
class ConversationDataSource(
    private val chatDatabase: ChatDatabase,
) : Repository {

    /** Nothing is kept per authorization. */
    override fun onAuthorized(authorization: Authorization<*>?) {
    }

    /** Clears both chat tables at once; nothing in it suspends. */
    override suspend fun resolveState(routerState: RouterState?): Any? {
        chatDatabase.transaction {
            chatDatabase.lastReadQueries.deleteAll()
            chatDatabase.failedQueries.deleteAll()
        }
        return Unit
    }
}
