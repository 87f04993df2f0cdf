package app.analytics

import app.startup2.InitFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tracking.EventTracker

/**
 * Resolves the analytics holder lazily on the first logEvent call, so constructing this tracker
 * does no setup work.
 */
class FirebaseEventTracker : EventTracker {

    @JvmField
    val lazyTracker: Lazy<FirebaseCrashlytics> = lazy(InitFactory(6) as () -> FirebaseCrashlytics)

    override fun logEvent(key: String, value: String) {
        lazyTracker.value.setCustomKey(key, value)
    }
}
