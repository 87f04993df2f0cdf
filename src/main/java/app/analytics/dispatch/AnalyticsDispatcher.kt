package app.analytics.dispatch

import app.analytics.prefs.AnalyticsPrefs
import clarity.ClarityConfigurator
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import serialization.EventFlag
import tracking.AnalyticsBridge

/**
 * Routes analytics events to their log destinations. An event whose flag builds its own serialized
 * form is sent in that form, built for the analytics SDK.
 */
class AnalyticsDispatcher(
    val eventTracker: AnalyticsPrefs,
    val clarityConfigurator: ClarityConfigurator,
    val analyticsBridge: AnalyticsBridge,
) {
    fun trackEvent(event: AnalyticsEvent) {
        @Suppress("UNCHECKED_CAST")
        val serialized = event.serializers.firstOrNull()
            ?.let { (it as EventFlag<AnalyticsBridge>).serialize(analyticsBridge) }
            ?: event

        if (AnalyticsEvent.LogType.ANALYTICS in event.logTypes) {
            @Suppress("UNCHECKED_CAST")
            eventTracker.logEvent(
                serialized.action,
                serialized.params,
                serialized.params2 as Map<String, ArrayList<Map<String, Any?>>>?
            )
        }
        // SCREEN_RECORDING events: ClarityConfigurator has no call for sending an event yet, so
        // they are not sent to screen recording here.
    }
}
