package cz.pridador.base.api.analytics.api.model.event

/**
 * Analytics event created from a plain action name and params.
 */
class SerializedAnalyticsEvent(
    action: String,
    params: Map<String, Any?>? = null,
    listParams: Map<String, ArrayList<Map<String, Any?>>>? = null
) : AnalyticsEvent(action, params = params, params2 = listParams)
