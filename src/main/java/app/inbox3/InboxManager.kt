/*
 * Coordinates inbox state and background inbox work on a shared IO coroutine scope. Each method
 * resolves its dependencies from the injected providers when it is called, casting them to
 * concrete types. markNotificationRead updates the shared notification state right away and then
 * launches a follow-up task. refreshInbox launches InboxRefreshLambda in its retrying mode.
 * observeAccounts derives a flow from the user repository's authorization state.
 */
package app.inbox3

import app.router.auth.UserRepository
import app.flow3.DataFlow
import app.bottombar.KoinServiceProvider
import kotlinx.coroutines.Dispatchers
import app.inbox4.InboxNotificationManager
import app.badge.AsyncTaskBody
import app.dispatch.CoroutineBuilders
import app.eventlog.EventLogHelper
import app.tasks.LaunchedTask
import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.api.user.common.api.model.distinctByAuthorization
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

/**
 * Manager for Inbox operations
 * Handles loading, marking as read, and refreshing Inbox notifications
 */
class InboxManager(
    val accountProvider: KoinServiceProvider,
    val notificationProvider: KoinServiceProvider,
    val repositoryProvider: KoinServiceProvider,
    val json: Json,
    val eventLogHelper: EventLogHelper,
    val clockProvider: KoinServiceProvider,
    val settingsProvider: KoinServiceProvider,
    val sessionProvider: KoinServiceProvider
) {
    /**
     * All launched work uses this single scope.
     */
    val scope = CoroutineBuilders.createScope(Dispatchers.IO)
    
    fun observeAccounts(): DataFlow {
        val manager = repositoryProvider.get() as InboxNotificationManager
        // mapLatest cancels unfinished mapping when a new authorization state arrives, and
        // distinctUntilChanged drops repeated equal results.
        return (
            (
                (manager.userRepository as UserRepository).authorizationState.distinctByAuthorization()).mapLatest(
                AsyncTaskBody(null, manager, 2)
            )).distinctUntilChanged()
    }
    
    /**
     * Mark notification as read
     */
    suspend fun markNotificationRead(notification: InboxNotification) {
        val accountRepository = repositoryProvider.get() as InboxNotificationManager
        val notificationList = accountRepository.notificationsState
        
        // This compare-and-set loop repeats whenever another writer changed the list between the
        // read and the set, so concurrent updates are not overwritten.
        while (true) {
            val currentList = notificationList.value
            // A null list stays null, and every entry whose self matches is marked read.
            val mappedList = currentList?.map {
                if (it.self == notification.self) {
                    it.copy(readed = true)
                } else {
                    it
                }
            }
            if (notificationList.compareAndSet(currentList, mappedList)) break
        }
        
        // The task launches only after the local state already shows the notification as read.
        CoroutineBuilders.launch(scope, null, LaunchedTask(this, notification, null, 14))
    }
    
    /**
     * Refresh Inbox in the background
     */
    fun refreshInbox() {
        // Variant 1 selects the retrying branch of InboxRefreshLambda.
        CoroutineBuilders.launch(scope, null, InboxRefreshLambda(this, 1))
    }

}
