package app.parcellocker

import app.navigation9.AnalyticsApiProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds what the order list needs to report the parcel-locker view: the analytics entry point and a
 * flag that moves from false to true once, so the view event is sent at most once per holder.
 */
open class ParcelLockerTracker(
    @JvmField val analytics: AnalyticsApiProvider,
) {
    @JvmField
    val lockerOpenTracked: AtomicBoolean = AtomicBoolean(false)
}
