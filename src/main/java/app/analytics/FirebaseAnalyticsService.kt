package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.metrics.Trace
import androidx.core.os.bundleOf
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
        val params = if (data != null) bundleOf(*data.toList().toTypedArray()) else null

        firebaseAnalytics.logEvent(eventName, params)
    }

    override fun setConsent(accepted: Boolean) {
        // The flag is set before the collection and consent calls, so other threads see the new
        // state first.
        consentGranted.set(accepted)

        // Enables or disables analytics collection.
        firebaseAnalytics.setAnalyticsCollectionEnabled(accepted)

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

        // A missing value clears the property.
        // Property writes before consent are discarded, so they must be set again after consent is
        // granted.
        firebaseAnalytics.setUserProperty(property, value)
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

        // Firebase Performance is not served: the stand-in Trace is made directly, without
        // resolving the performance component first.
        val trace = Trace.c(name)

        trace.start()

        // If block throws, the trace is stopped and the exception propagates.
        val result = try {
            block()
        } catch (e: Throwable) {
            trace.stop()
            throw e
        }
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
