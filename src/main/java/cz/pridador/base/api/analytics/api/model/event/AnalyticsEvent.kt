package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag

/**
 * Custom analytics event
 *
 * Setting the parameters required for an event is done by setting the value for the [params]
 * parameter.
 *
 * @property action event type
 * @property logTypes event logging destinations
 * @property params event parameters
 * @property params2 event parameters holding lists of parameter maps
 * @property serializers flags attached to the event
 * @property uniqueKey unique event value
 */
@Suppress("MaxLineLength")
sealed class AnalyticsEvent(
    val action: String = NO_ACTION,
    val logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    val params: Map<String, Any?>? = null,
    val params2: Map<String, ArrayList<out Map<String, Any?>>>? = null,
    val serializers: Set<EventFlag<*>> = emptySet(),
    val uniqueKey: String? = null,
) {
    /**
     * Description of the screen on which the event is invoked
     *
     * @property screen origin of the event
     */
    sealed class ScreenViewSource(
        val screen: String,
    )

    /**
     * Event log location
     */
    enum class LogType {
        /** Event logged to analytics */
        ANALYTICS,

        /** Event logged as Screen Recording*/
        SCREEN_RECORDING,
    }

    /**
     * Shared values for all events. Subclasses that pass no action fall back to NO_ACTION.
     */
    companion object {
        const val NO_ACTION = "no_action"

        const val EVENT_GROUP = "event_group"

        /**
         * Generic parameter keys used in the params map, so events keep a fixed set of key names
         * instead of each defining its own.
         */
        const val PARAM_1 = "param_1"
        const val PARAM_2 = "param_2"
        const val PARAM_3 = "param_3"
    }
}
