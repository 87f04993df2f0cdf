/*
 * Routes analytics calls to the helper's collaborators. Theme mode and notification events become
 * user properties, and other events go to the event router. Screen views go to the event sender as
 * a screen name and page map, and opening URLs are saved in preferences along with their referrer.
 */
package app.diagnostics

import app.navigation9.AnalyticsApiProvider
import app.analytics3.AnalyticsComponents
import app.url.WebUrl
import app.url.parsing.invoke
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent

class AnalyticsEventTracker(
    val analyticsHelper: AnalyticsComponents,
) : AnalyticsApiProvider {

    /**
     * The two user-property events are matched first, and any other event falls through to the
     * router, including other GeneralAnalyticsEvent subtypes.
     */
    override fun trackEvent(event: AnalyticsEvent) = analyticsHelper.run {
        when (event) {
            is GeneralAnalyticsEvent.ThemeMode -> firebaseSdkTools.setUserProperty("theme_mode", event.event.value)

            is GeneralAnalyticsEvent.Notifications -> firebaseSdkTools.setUserProperty("has_notifications", event.event.value)

            else -> eventRouter.trackEvent(event = event)
        }
    }

    override fun trackScreenView(screenViewSource: AnalyticsEvent.ScreenViewSource, pageScreenId: String?) = analyticsHelper.run {
        firebaseEventSender.trackScreenView(
            mapOf(
                "screen_name" to screenViewSource.screen,
                "page_url" to pageScreenId
            )
        )
    }

    // Stores the opening URL and referrer unless the URL is one of the app's own deep link schemes
    override fun openUrl(openUrl: String, referrer: String?) {
        // A null or empty final URL yields null, as does one starting with any of the four listed
        // schemes, so neither the URL nor the referrer is stored or removed.
        val deepLinkFinalUrl = WebUrl(openUrl).finalUrl.takeUnless {
            it.isNullOrEmpty()
                    || it.startsWith("shopapp://")
                    || it.startsWith("shopappmedia://")
                    || it.startsWith("shopappcz://")
                    || it.startsWith("shopappsk://")
        }
        deepLinkFinalUrl?.let {
            analyticsHelper.analyticsPrefs.getSettings().putString("openAppUrl", it)
            // A null or empty referrer removes any earlier stored referrer, so an old referrer is
            // not kept next to the new URL.
            if (referrer.isNullOrEmpty().not()) {
                analyticsHelper.analyticsPrefs.getSettings().putString("openAppReferrer", referrer.orEmpty())
            } else {
                analyticsHelper.analyticsPrefs.getSettings().remove("openAppReferrer")
            }
        }
    }
}
