/*
 * Builds SignalRConnection instances for a given hub URL. Every connection shares the factory's
 * HTTP client, JSON instance and event logger, and each gets its own SignalRLogger labelled with
 * the hub's name and backed by the log storage and feature flags. A missing callback is replaced
 * with a default built from this factory.
 */
package app.account.flow

import app.auth.storage.ActionDispatcher
import app.catalog.viewstate.ShakeCallback
import app.di.services.AppServiceProvider
import app.eventlog.EventLogHelper
import featureflag.FeatureFlagRepository
import app.signalr.logging.SignalRLogger
import app.signalr.logs.SignalRLogStorage

class SignalRConnectionFactory internal constructor(
    val settings: AppServiceProvider,
    private val signalRRepository: SignalRLogStorage,
    private val featureFlagRepository: FeatureFlagRepository,
    private val httpClient: io.ktor.client.HttpClient,
    private val json: kotlinx.serialization.json.Json,
    private val eventLogHelper: EventLogHelper,
) {
    fun createConnection(hubUrl: String, callbackFactory: ShakeCallback?): SignalRConnection {
        // Used only when the caller passes null; the default dispatcher receives this factory.
        val callback = callbackFactory ?: ActionDispatcher(29, this)
        // For example, "api/hubs/orders" gives "orders". A URL without a slash is used whole,
        // since substringAfterLast returns the original string when the delimiter is missing.
        val hubName = hubUrl.substringAfterLast("/")
        // A new logger per connection keeps each hub's log entries under its own name.
        val callbacks = SignalRLogger(
            hubName,
            signalRRepository,
            featureFlagRepository,
            eventLogHelper
        )
        return SignalRConnection(
            callbackFactory = callback,
            hubUrl = hubUrl,
            httpClient = httpClient,
            json = json,
            eventLogHelper = eventLogHelper,
            callbacks = callbacks
        )
    }
}
