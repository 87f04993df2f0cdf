/*
 * Decides in a background work run whether the push token must be registered again and, if so,
 * registers it through the FcmTokenRegistrar. Too many attempts fail the work, and an unneeded
 * sync succeeds at once. A failed registration asks for a retry.
 */
package app.notification.push

import kotlin.time.Clock.System
import workresult.WorkResult
import com.google.firebase.FirebaseApp
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.fcm.util.FcmTokenWork$FcmTokenWorkMaxAttemptsReachedException
import java.util.concurrent.TimeUnit

internal suspend fun runFcmTokenSync(
    runAttemptCount: Int,
    workContext: FcmWorkerDependencies,
    token: String?
): WorkResult {
    // Give up after more than three attempts
    if (runAttemptCount > 3) {
        // Attempt counts 0 through 3 proceed; from 4 on, the work logs a warning and fails.
        workContext.eventLogHelper.log(
            EventLogParams(EventLogParams.Severity.WARNING)
                .errorType(EventLogParams.ErrorType.GENERAL_FCM),
            FcmTokenWork$FcmTokenWorkMaxAttemptsReachedException()
        )
        return WorkResult.FAIL
    }

    val userRepository = workContext.userRepository
    val fcmProvider = workContext.fcmProvider
    val login = userRepository.authorizationState.value.authorizedOrNull()?.login
    // The cast means this work requires fcmProvider to be a FcmTokenRegistrar; the first matching
    // branch below decides the result.
    val needsSync = with(fcmProvider as FcmTokenRegistrar) {
        // Firebase not initialized, nothing to sync
        try {
            FirebaseApp.getInstance()
        } catch (e: Exception) {
            return@with false
        }
        val registrationId = getSettings().getString(FcmTokenRegistrar.REGISTRATION_ID) ?: ""
        when {
            registrationId.isEmpty() -> { // settings don't have token
                fcmSdkTools.deviceProvider.buildDevice().isGoogleServicesAvailable
            }
            // Reached only with a stored id; syncs when the backend save time for the current
            // login is not positive.
            getSettings().getLong(0, "savedOnBackendTime-$login") <= 0 -> {
                true
            }
            token != null && registrationId != token -> { // registered id differs from actual id
                true
            }
            // registered id wasn't saved in last 30 days
            System.now().toEpochMilliseconds() - getSettings().getLong(0, "savedOnBackendTime-$login") > TimeUnit.DAYS.toMillis(30) -> {
                // E.g. a save 31 days ago gives a difference of 2,678,400,000 ms, above the
                // 2,592,000,000 ms limit, so registration repeats.
                true
            }
            else -> false
        }
    }
    if (!needsSync) {
        return WorkResult.SUCCESS
    } else {
        val result = fcmProvider.registerToken(login, token)
        return if (result) {
            WorkResult.SUCCESS
        } else {
            WorkResult.RETRY
        }
    }
}
