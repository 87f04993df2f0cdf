/*
 * Adapts the platform ad measurement service to the coroutine-based MeasurementManager API of the
 * privacy sandbox library. The platform manager is fetched from the context once, at construction.
 * Each working call suspends on a cancellable continuation, passes the platform a new
 * CallbackExecutor(0), and is resumed through an outcome receiver when the platform reports a
 * result or an error.
 */
package app.executor

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest as MeasurementDeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) : androidx.privacysandbox.ads.adservices.measurement.MeasurementManager() {

    /**
     * The !! makes construction throw a NullPointerException when the context returns no
     * measurement service.
     */
    @JvmField
    val measurementManager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

    // Always fails with a NullPointerException once the continuation is set up.
    override suspend fun deleteRegistrations(deletionRequest: MeasurementDeletionRequest) {
        suspendCancellableCoroutine<Any?> {
            DeletionRequest.Builder()
            throw NullPointerException()
        }
    }

    override suspend fun getMeasurementApiStatus(): Int {
        // The Int is the status reported by the platform. An error reported by the platform
        // resumes the caller with that exception instead.
        return suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(CallbackExecutor(0), continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // Registration results carry no value, so the caller simply waits for the platform
        // callback. The attribution source and optional input event are passed through unchanged.
        suspendCancellableCoroutine<Any?> { continuation ->
            measurementManager.registerSource(attributionSource, inputEvent, CallbackExecutor(0), continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerTrigger(trigger: Uri) {
        // Same pattern as registerSource, with only the trigger URI sent.
        suspendCancellableCoroutine<Any?> { continuation ->
            measurementManager.registerTrigger(trigger, CallbackExecutor(0), continuation.asOutcomeReceiver())
        }
    }

    // Always fails with a NullPointerException once the continuation is set up.
    override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any?> {
            throw NullPointerException()
        }
    }

    // Always fails with a NullPointerException once the continuation is set up.
    override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any?> {
            throw NullPointerException()
        }
    }
}
