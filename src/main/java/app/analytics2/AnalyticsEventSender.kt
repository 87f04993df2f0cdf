/*
 * Sends one analytics event. User properties are reported first. Only while consent is granted are
 * the scalar params and lists of maps packed into a Bundle and handed to the analytics client. A
 * separate helper writes or removes one preference and then notifies the store.
 */
package app.analytics2

import android.os.Bundle

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import com.google.android.gms.internal.measurement.j1_2

import app.bundle.BundleConverter
import app.preferences.PreferenceStore

class AnalyticsEventSender(private val name: String, private val params: Map<String, Any?>?, private val arrayParams: Map<String, ArrayList<Map<String, Any?>>>?) {
    suspend fun logEvent(reporter: AnalyticsUserPropertiesReporter) {
        reporter.reportUserProperties()
        with(reporter.firebaseAnalyticsSdkTools) {
            // When consent is withheld, nothing is sent, but the property report above has already
            // run.
            if (consentGranted.get()) {
                val bundle = Bundle()
                // Only String, Double, Long and Bundle values are kept; null and other types are
                // dropped silently. For example, an Int 5 is skipped, while a Long 5L is stored.
                params?.let { p ->
                    p.forEach { (k, v) ->
                        when (val value = v) {
                            is String -> bundle.putString(k, value)
                            is Double -> bundle.putDouble(k, value)
                            is Long -> bundle.putLong(k, value)
                            is Bundle -> bundle.putBundle(k, value)
                        }
                    }
                }
                // Each list becomes a Parcelable array, and BundleConverter turns each map in it
                // into a Bundle.
                arrayParams?.let { ap ->
                    ap.forEach { (k, v) ->
                        bundle.putParcelableArray(k, v.map { BundleConverter.toBundle(it) }.toTypedArray())
                    }
                }
                val analyticsClient = firebaseAnalytics.a
                analyticsClient.e(j1_2(analyticsClient, null, name, bundle, false, 2))
            }
        }
    }

    suspend fun updatePreference(key: Preferences.Key<Any>, value: Any?, prefs: MutablePreferences, store: PreferenceStore) {
        // A null value removes the key instead of storing null. The store is told about the edited
        // preferences in either case.
        if (value != null) {
            prefs[key] = value
        } else {
            prefs.remove(key)
        }
        store.onPreferencesEdited(prefs)
    }
}
