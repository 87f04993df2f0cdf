package app.notification.push

import app.data.continuation.SettingsHolder
import app.fcm.FcmProvider
import app.inbox3.InboxManager
import app.router.auth.Idle
import app.router.auth.Repository
import app.router.auth.RouterState
import app.router.auth.SessionRestored
import app.router.auth.UserAuthorized

/**
 * Kind 0 pairs an FcmTokenRegistrar with a token scheduler; kind 1 pairs an inbox manager with its
 * settings. The casts in onEvent rely on this pairing.
 */
class NotificationEventHandler private constructor(
    private val kind: Int,
    private val provider: Any,
    private val collaborator: Any,
) : Repository {

    /**
     * Kind 1 refreshes the inbox on authorization and clears inbox settings on any other state.
     */
    constructor(inboxApiProvider: InboxManager, inboxPrefs: SettingsHolder) : this(1, inboxApiProvider, inboxPrefs)

    constructor(fcmProvider: FcmProvider, fcmScheduler: FcmTokenScheduler) : this(0, fcmProvider, fcmScheduler)

    override suspend fun onEvent(event: RouterState) {
        when (kind) {
            0 -> {
                when (event) {
                    is UserAuthorized, is SessionRestored -> {
                        (provider as FcmTokenRegistrar).getSettings().clear()
                        (collaborator as FcmTokenScheduler).scheduleTokenUpdate()
                    }
                    Idle -> Unit
                }
            }
            else -> {
                if (event is UserAuthorized) {
                    (provider as InboxManager).refreshInbox()
                } else {
                    (collaborator as SettingsHolder).getSettings().clear()
                }
            }
        }
    }
}
