/*
 * Declares a sealed family of analytics events that hand a fixed action name up to AnalyticsEvent,
 * passing listParams as params2, flags as serializers and label as uniqueKey.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
/**
 * Osobní doručení
 */
@Suppress("UNUSED")
sealed class QuaviDexAnalyticsEvent(
    action: String,
    logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    params: Map<String, Any?>? = null,
    listParams: Map<String, ArrayList<Map<String, Any?>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    label: String? = null
) : AnalyticsEvent(
    action = action,
    logTypes = logTypes,
    params = params,
    params2 = listParams,
    serializers = flags,
    uniqueKey = label
) {
    private companion object {
        const val CLICK_PICKUP_LOCKER_LOW = "click_pickup_locker_low"
    }

    /**
     * A singleton with no params, so every occurrence logs the same action under only the default
     * ANALYTICS log type.
     */
    object ClickPickupLockerLow : QuaviDexAnalyticsEvent(
        action = CLICK_PICKUP_LOCKER_LOW
    )
}
