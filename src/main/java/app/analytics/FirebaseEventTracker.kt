package app.analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tracking.EventTracker

/**
 * Resolves the analytics holder lazily on the first logEvent call, so constructing this tracker
 * does no setup work.
 */
class FirebaseEventTracker : EventTracker {

    @JvmField
    val lazyTracker: Lazy<FirebaseCrashlytics> = lazy {
        // case 6 of InitFactory, written out: fails if the component is absent, never returns null
        FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
    }

    override fun logEvent(key: String, value: String) {
        lazyTracker.value.setCustomKey(key, value)
    }
}
