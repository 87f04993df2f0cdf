package app.crash.state

import app.analytics.FirebaseEventTracker
import app.diagnostics.CrashlyticsTracker

/**
 * The onEach step of the crash tracker's enabled state (SuspendBlock case 26): applies each
 * Crashlytics consent value to Crashlytics collection and passes it on. Built as
 * `EnabledStateAction(reporting, null)`; the second argument is the unused completion.
 */
class EnabledStateAction(
    private val reporting: CrashlyticsTracker,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    /** [value] is the consent; collection is on only when it is true. */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        (reporting.reporter as FirebaseEventTracker).lazyTracker.value.setCrashlyticsCollectionEnabled(value == true)
        return Unit
    }
}
