/*
 * Wraps the callback-based Firebase Messaging token request in a suspend call, so callers such as
 * the registrar can await the token or catch FcmTokenException.
 */
package app.notification.push

import app.device.DeviceInfoProvider
import com.google.firebase.messaging.FirebaseMessaging
import cz.pridador.base.lib.fcm.util.FcmTokenException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FcmTokenFetcher(val deviceProvider: DeviceInfoProvider) {

    suspend fun fetchToken(): String? {
        // Suspends until the task listener fires; a successful task resumes with its result, and a
        // failed one resumes with FcmTokenException.
        return suspendCoroutine { continuation ->
            val instance = FirebaseMessaging.getInstance()
            instance.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    continuation.resumeWithException(FcmTokenException())
                }
            }
        }
    }
}
