package app.analytics

import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.m1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import extensions.toBundle
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import tracking.AnalyticsBridge
import app.country.VisitorIdProvider

class FirebaseAnalyticsService(

    @JvmField val firebaseAnalytics: FirebaseAnalytics,

    @JvmField val visitorIdProvider: VisitorIdProvider

) : AnalyticsBridge {

    @JvmField val consentGranted = AtomicBoolean(false)
    @JvmField val pendingProperties = LinkedHashMap<String, Any?>()

    override fun logEventWithParams(eventName: String, data: Map<String, Any?>?) {
        // Events are dropped, not queued, until consent is granted; pendingProperties is never
        // filled here.
        if (!consentGranted.get()) {
            return
        }

        // A null data map sends the event with no parameter bundle.
        val params = if (data != null) data.toBundle() else null

        val measurement: g1_2 = firebaseAnalytics.a
        measurement.e(j1_2(measurement, null, eventName, params, false, 2))
    }

    override fun setConsent(accepted: Boolean) {
        // The flag is set before the collection and consent calls, so other threads see the new
        // state first.
        consentGranted.set(accepted)

        // Enables or disables analytics collection.
        val measurement: g1_2 = firebaseAnalytics.a
        measurement.e(m1_2(measurement, accepted, 1))

        val storage =
            if (accepted) com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
            else com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED

        firebaseAnalytics.setConsent(
            linkedMapOf(
                com.google.firebase.analytics.FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to storage
            )
        )
    }

    override fun setUserProperty(property: String, value: String?) {
        if (!consentGranted.get()) {
            return
        }

        // A missing value is sent as the text "null".
        val measurement: g1_2 = firebaseAnalytics.a
        // Property writes before consent are discarded, so they must be set again after consent is
        // granted.
        measurement.e(j1_2(measurement, null, property, value.toString(), false, 0))
    }

    override suspend fun <T> traceSuspending(
        name: String,
        attributes: List<Pair<String, String>>,
        block: suspend () -> T
    ): T {
        // Without consent the block still runs exactly once, just without a performance trace.
        if (!consentGranted.get()) {
            return block()
        }

        // Resolves the performance component; fails if it is missing.
        val provider: wi.b_2 = rg.g_2.c().b(wi.b_2::class.java)
        val trace = Trace.c(name)

        trace.start()

        // If block throws, trace.stop is never reached and the exception propagates with the trace
        // left started.
        val result = block()
        // A null result adds no response_type attribute; otherwise the runtime class's simple name
        // is recorded.
        result?.let {
            trace.putAttribute(

                "response_type",
                it.javaClass.simpleName

            )
        }

        for (kv in attributes) {
            trace.putAttribute(

                kv.first,

                kv.second
            )
        }

        trace.stop()
        return result
    }
}
