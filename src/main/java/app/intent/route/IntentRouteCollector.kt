/*
 * Turns one FlowCollector into a single filter or mapping step, chosen by an integer mode, for
 * routing intents in an MVI flow. Each incoming value is cast to the type its mode expects. It is
 * then forwarded unchanged when its intent or state matches, replaced by one of its fields, or
 * dropped. The mode is fixed at construction and the class keeps no other state, so a given
 * instance treats every value of a stream the same way. Mapping modes need their input already
 * narrowed, because their casts throw on any other intent.
 */
package app.intent.route

import app.discussion.postlist.DiscussionPostListViewState
import app.mvi.IntentEvent
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.chat.viewmodel.archive.ArchivedChatIntent
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is buffered: each value is either passed to delegate within the same emit call or
 * dropped.
 */
class IntentRouteCollector(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Suspends while the delegate handles a forwarded value, so slow downstream handling also
     * holds up the upstream flow; a dropped value returns at once.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> { // filter: LogoutInterceptorIntent.OnItemClicked
                // The cast is checked, so a null or non-IntentEvent value throws here rather than
                // being skipped; the same holds for every IntentEvent branch below.
                value as IntentEvent<*, *>
                val intent = value.intent
                // Events whose intent is any other type, or null, fail this is-check and are
                // silently skipped.
                if (intent is LogoutInterceptorIntent.OnItemClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            1 -> { // filter: LogoutInterceptorIntent.OnDismissClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is LogoutInterceptorIntent.OnDismissClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            2 -> { // map: LogoutInterceptorIntent.OnItemClicked to its action
                value as IntentEvent<*, *>
                // This cast is unguarded, so an event carrying any other intent throws; the mode
                // only works on input already narrowed, as mode 0 does.
                val action: SideEffect = (value.intent as LogoutInterceptorIntent.OnItemClicked).action
                this@IntentRouteCollector.delegate.emit(action)
            }
            3 -> { // map: Authorization to its data
                // Only the Authorization class is checked at runtime; the String type argument is
                // erased, so data of another type passes through unchanged.
                value as Authorization<String>
                // Both branches emit data, so downstream cannot tell Authorized from Unauthorized.
                // A value of neither subtype emits nothing, and null data is emitted as null.
                when (value) {
                    is Authorization.Authorized<*> -> {
                        val userId = value.data
                        this@IntentRouteCollector.delegate.emit(userId)
                    }
                    is Authorization.Unauthorized<*> -> {
                        val userId = value.data
                        this@IntentRouteCollector.delegate.emit(userId)
                    }
                }
            }
            4 -> { // map: Authorization to its data
                // Behaves the same as mode 3, case for case.
                value as Authorization<String>
                when (value) {
                    is Authorization.Authorized<*> -> {
                        val userId = value.data
                        this@IntentRouteCollector.delegate.emit(userId)
                    }
                    is Authorization.Unauthorized<*> -> {
                        val userId = value.data
                        this@IntentRouteCollector.delegate.emit(userId)
                    }
                }
            }
            5 -> { // filter: ArchivedChatIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is ArchivedChatIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            // Behaves the same as mode 5, as does mode 7.
            6 -> { // filter: ArchivedChatIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is ArchivedChatIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            7 -> { // filter: ArchivedChatIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is ArchivedChatIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            8 -> { // filter: ArchivedChatIntent.OnDisposed
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is ArchivedChatIntent.OnDisposed) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            9 -> { // map: ArchivedChatIntent.OnViewInitialized to its conversation
                value as IntentEvent<*, *>
                // As in mode 2, the cast throws for any intent other than OnViewInitialized, so
                // the input must already be filtered the way mode 5 does.
                val conversation: Conversation = (value.intent as ArchivedChatIntent.OnViewInitialized).conversation
                this@IntentRouteCollector.delegate.emit(conversation)
            }
            10 -> { // map: ArchivedChatIntent.OnViewInitialized to its conversation
                value as IntentEvent<*, *>
                // Behaves the same as mode 9.
                val conversation: Conversation = (value.intent as ArchivedChatIntent.OnViewInitialized).conversation
                this@IntentRouteCollector.delegate.emit(conversation)
            }
            11 -> { // map: any event to Unit
                // The cast still runs, so although the event's content is discarded, a
                // non-IntentEvent value throws instead of becoming Unit.
                value as IntentEvent<*, *>
                this@IntentRouteCollector.delegate.emit(Unit)
            }
            12 -> { // filter: states whose loaded items show "load next"
                value as IntentEvent<*, *>
                // Tests the event's state rather than its intent; a state of another type throws
                // here.
                val state = value.state as DiscussionPostListViewState
                val contentState = (state).contentState
                // The nullable cast turns missing data into null but throws on data of another
                // type. For example, data null gives items null, null == true is false and the
                // event is dropped; only loadNextVisible true lets it through.
                val items = contentState.data as DiscussionPostItems?
                if (items?.loadNextVisible == true) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            13 -> { // filter: DiscussionPostListIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                // Modes 15, 17, 20, 25, 26 and 27 repeat this same OnViewInitialized filter.
                if (intent is DiscussionPostListIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            14 -> { // filter: DiscussionPostListIntent.OnRepliesClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnRepliesClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            15 -> { // filter: DiscussionPostListIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            16 -> { // filter: DiscussionPostListIntent.OnReplyClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnReplyClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            17 -> { // filter: DiscussionPostListIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            18 -> { // filter: DiscussionPostListIntent.OnUrlClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnUrlClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            19 -> { // filter: DiscussionPostListIntent.OnAddNewPostClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnAddNewPostClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            20 -> { // filter: DiscussionPostListIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            21 -> { // filter: DiscussionPostListIntent.OnOrderByChanged
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnOrderByChanged) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            22 -> { // filter: DiscussionPostListIntent.OnShowOnlyWithoutAnswerChanged
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnShowOnlyWithoutAnswerChanged) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            23 -> { // filter: DiscussionPostListIntent.OnToolbarArrowClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnToolbarArrowClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            24 -> { // filter: DiscussionPostListIntent.OnReloadClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnReloadClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            25 -> { // filter: DiscussionPostListIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            26 -> { // filter: DiscussionPostListIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            27 -> { // filter: DiscussionPostListIntent.OnViewInitialized
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnViewInitialized) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            28 -> { // filter: DiscussionPostListIntent.OnThumbUpClicked
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnThumbUpClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
            else -> { // filter: DiscussionPostListIntent.OnThumbDownClicked
                // Also reached by any mode outside 0 to 28, so such a mode yields this thumb-down
                // filter rather than an error.
                value as IntentEvent<*, *>
                val intent = value.intent
                if (intent is DiscussionPostListIntent.OnThumbDownClicked) {
                    this@IntentRouteCollector.delegate.emit(value)
                }
            }
        }
    }
}
