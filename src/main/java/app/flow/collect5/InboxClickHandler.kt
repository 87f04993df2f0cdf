package app.flow.collect5

import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import kotlinx.coroutines.flow.FlowCollector
import app.productdetail.continuation.ViewModelOwner

class InboxClickHandler(
    private val notification: InboxNotification,
    private val deps: ViewModelOwner,
) {

    /**
     * Handles a click on an [InboxNotification] item.
     *
     * If the notification has an enabled click action, resolves it and, when the result carries a
     * side effect, marks an unread notification as read and emits the side effect mapped by the
     * action handler to [collector].
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // A missing or disabled click action ends here, so the notification is neither marked read
        // nor emitted.
        val onItemClick = notification.onItemClick.takeIf { it?.enabled == true } ?: return

        val result = deps.actionResolver.resolve(source = onItemClick)
        // A failed resolution throws here, and a null success returns, so the read marking and the
        // emit below run only for a non-null result.
        val resultItem = result.successOrThrow() ?: return

        // Only unread notifications are marked, which avoids a redundant read call.
        if (!notification.isRead) {
            deps.inboxManager.markNotificationRead(notification)
        }
        collector.emit(
            value = deps.actionHandler(
                action = resultItem,
            ),
        )
    }
}
