// Stands in for the unserved SignalR hub client library (on ktor): adapts the app's log sink to the
// hub client's logger.
package providers

import wa1.t1_2

/** The hub client's logger ([wa1.f0_2.m]); every line goes to [sink]. */
class HookAdapter(private val sink: (t1_2, String, Throwable?) -> Unit) {
    fun j(level: t1_2, message: String, error: Throwable?) {
        sink(level, message, error)
    }
}
