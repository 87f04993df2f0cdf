/*
 * Runs an inbox refresh whose behavior depends on the variant. Variant 0 resolves five
 * dependencies from the manager's providers and loads through an AddressPair. Any other variant
 * calls StringResources.retry with 3 around a fresh variant-0 run.
 */
package app.inbox3

import app.chat.ChatDetailViewModel
import app.coroutines2.ActionSuspendLambda
import app.inbox4.InboxNotificationManager
import app.threading.StringResources
import app.messaging.internal.AddressPair
import app.router.auth.UserRepository
import app.router.auth.DebugConfig
import app.ui.dispatch.Preferences

class InboxRefreshLambda(
    private val manager: InboxManager,
    private val variant: Int,
) : ActionSuspendLambda<Unit>() {
    override suspend operator fun invoke(value: Unit) {
        when (variant) {
            0 -> {
                // Each cast throws ClassCastException if a provider returns another type, and the
                // lookups repeat on every run.
                val session = manager.accountProvider.get() as UserRepository
                val provider = manager.repositoryProvider.get() as InboxNotificationManager
                val preferences = manager.notificationProvider.get() as DebugConfig
                val requestScope = manager.settingsProvider.get() as Preferences
                val loggerFactory = manager.sessionProvider.get() as ChatDetailViewModel
                val client = AddressPair(session, provider, preferences, requestScope, loggerFactory)
                // Any exception thrown by load propagates to the caller, which in the other branch
                // is the retry wrapper.
                client.load()
            }
            else -> StringResources.retry(3) { InboxRefreshLambda(manager, 0)(Unit) }
        }
    }
}
