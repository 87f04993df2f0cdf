/*
 * Holds the three services FcmTokenWorker needs, passed together as one constructor argument.
 */
package app.notification.push

import app.eventlog.EventLogHelper
import app.fcm.FcmProvider
import app.router.auth.UserRepository

class FcmWorkerDependencies(
    val fcmProvider: FcmProvider,
    val userRepository: UserRepository,
    val eventLogHelper: EventLogHelper
)
