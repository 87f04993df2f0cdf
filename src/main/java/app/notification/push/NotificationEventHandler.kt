/*
 * Reacts to router state changes in one of two modes chosen by the constructor. The FCM mode
 * clears the registrar's stored id and timestamps and schedules a token update. The inbox mode
 * refreshes the inbox for an authorized user and clears inbox settings otherwise.
 */
package app.notification.push

import app.data.continuation.SettingsHolder
import app.fcm.FcmProvider
import app.inbox3.InboxManager
import cz.pridador.base.api.user.common.api.model.Authorization
import app.router.auth.UserAuthorized2
import app.router.auth.Repository
import app.router.auth.RouterState
import app.router.auth.UserUnauthorized
import app.router.auth.UserAuthorized

/**
 * kind 0 selects the FCM mode and 1 the inbox mode; provider and collaborator are cast back to the
 * types each constructor passed.
 */
class NotificationEventHandler private constructor(
    private val kind: Int,
    private val provider: Any,
    private val collaborator: Any,
) : Repository {

    constructor(inboxApiProvider: InboxManager, inboxPrefs: SettingsHolder) : this(1, inboxApiProvider, inboxPrefs)

    constructor(fcmProvider: FcmProvider, fcmScheduler: FcmTokenScheduler) : this(0, fcmProvider, fcmScheduler)

    /**
     * Nothing is kept per authorization; the work is done when the router state changes.
     */
    override fun onAuthorized(authorization: Authorization<*>?) {
    }

    override suspend fun resolveState(event: RouterState?): Any? {
        when (kind) {
            0 -> {
                // Clearing the store leaves no registration id, so the scheduled sync registers
                // again when Google services are available; UserAuthorized2 and other events
                // change nothing.
                when (event) {
                    is UserAuthorized, is UserUnauthorized -> {
                        (provider as FcmTokenRegistrar).getSettings().clear()
                        (collaborator as FcmTokenScheduler).scheduleTokenUpdate()
                    }
                    UserAuthorized2.INSTANCE -> Unit
                }
            }
            else -> {
                // Any event other than UserAuthorized, including null, clears the inbox settings.
                if (event is UserAuthorized) {
                    (provider as InboxManager).refreshInbox()
                } else {
                    (collaborator as SettingsHolder).settings.clear()
                }
            }
        }
        return Unit
    }
}
