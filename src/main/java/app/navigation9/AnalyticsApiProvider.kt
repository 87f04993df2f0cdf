package app.navigation9

import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent

/**
 * Entry point for analytics reporting: events, screen views and the URL the app was opened with.
 */
interface AnalyticsApiProvider {

    fun trackEvent(event: AnalyticsEvent)

    /** [pageScreenId] is the page URL of the screen, null when the screen has none. */
    fun trackScreenView(screenViewSource: AnalyticsEvent.ScreenViewSource, pageScreenId: String?)

    /** Remembers the URL (and its referrer) that opened the app. */
    fun openUrl(openUrl: String, referrer: String?)
}
