/*
 * Logs a "screen" event carrying the fragment's screen name whenever the delegate's trackScreen
 * hook runs, going straight to the tracker's client instead of through the Analytics interface.
 */
package cz.pridador.base.android.analytics.ui.fragment

import androidx.fragment.app.Fragment

import cz.pridador.base.api.analytics.api.model.AnalyticsScreen
import cz.pridador.base.delegate.fragment.AlzaBaseFragmentDelegate

import analytics.Analytics

import analyticsimpl.AnalyticsImpl

import javax.inject.Provider

class AnalyticsScreenDelegate(
    val fragment: Fragment,
    val analyticsProvider: Provider<Analytics>
) : AlzaBaseFragmentDelegate() {
    override fun trackScreen() {
        val analytics = analyticsProvider.get()
        // Returns without logging when the fragment is not an AnalyticsScreen, so only such
        // fragments are tracked.
        val screenName = (fragment as? AnalyticsScreen)?.screenName ?: return
        val tracker = (analytics as AnalyticsImpl).tracker
        tracker.prepare()
        tracker.client.logEvent("screen", mapOf("screen_name" to screenName))
    }
}
