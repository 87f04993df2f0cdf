package app.diagnostics

import app.analytics.FirebaseEventTracker
import app.privacy.PrivacySettingsRepository
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import tracking.EventTracker
import kotlinx.coroutines.Dispatchers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CrashlyticsTracker(
    private val crashlyticsSdkTools: EventTracker,
    thirdPartySdkConsentsRepository: PrivacySettingsRepository,
) {

    /**
     * The SDK tools as the crash reporter; at runtime the FirebaseEventTracker that owns the
     * Crashlytics instance.
     */
    val reporter: EventTracker get() = crashlyticsSdkTools

    /**
     * Unconfined dispatcher runs each launch in the caller's thread until its first suspension.
     */
    val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Starts at construction and is never cancelled here; each Crashlytics consent value is applied
     * to Crashlytics collection, and the latest one is held as the enabled state.
     */
    val enabled: Deferred<StateFlow<Boolean>> = scope.async {
        thirdPartySdkConsentsRepository.getSdkConsentFlow(ThirdPartySdkIdentifier.FirebaseCrashlytics)
            .onEach { collectionsDisabled(it != true) }
            .stateIn(scope) as StateFlow<Boolean>
    }

    /**
     * The Crashlytics instance, created on first use by the reporter.
     */
    private val crashlytics: FirebaseCrashlytics
        get() = (reporter as FirebaseEventTracker).lazyTracker.value

    /**
     * Applies the consent to Crashlytics collection: collection is on unless [disabled].
     */
    private fun collectionsDisabled(disabled: Boolean) = crashlytics.setCrashlyticsCollectionEnabled(!disabled)

    fun recordException(throwable: Throwable) {
        // Recording is launched, so this returns without waiting for the SDK. It waits for the
        // enabled state and records only while Crashlytics collection is consented.
        scope.launch {
            if (enabled.await().value) crashlytics.recordException(throwable)
        }
    }

    /**
     * A null user id is sent as an empty string.
     */
    fun setUserId(userId: String?) = crashlytics.setUserId(userId.orEmpty())

    /**
     * Writes a custom key that is attached to later crash reports (the SDK tools' key/value call).
     */
    fun setCustomKey(key: String, value: String) = crashlyticsSdkTools.logEvent(key, value)

}
