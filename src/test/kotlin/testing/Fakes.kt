/*
 * Stand-ins for the app's collaborators that the tests share: an analytics provider that records the
 * tracked events, and an order hub that never connects.
 */
package testing

import app.navigation9.AnalyticsApiProvider
import app.serial.SerialCodec
import connection.ConnectionApi
import cz.pridador.base.api.analytics.api.model.event.AnalyticsEvent
import kotlinx.coroutines.flow.Flow

/** Records each tracked event in [events]; screen views and opened URLs are ignored. */
class RecordingAnalytics(val events: MutableList<AnalyticsEvent> = mutableListOf()) : AnalyticsApiProvider {
    override fun trackEvent(event: AnalyticsEvent) { events += event }
    override fun trackScreenView(screenViewSource: AnalyticsEvent.ScreenViewSource, pageScreenId: String?) {}
    override fun openUrl(openUrl: String, referrer: String?) {}
}

/** An order hub with no connection: it opens no channel. */
object NoConnection : ConnectionApi {
    override suspend fun connect(p0: Boolean): Any? = Unit
    override suspend fun disconnect(): Any? = Unit
    override fun openChannel(name: String?, serialCodec: SerialCodec?): Flow<*>? = null
    override fun reset() = Unit
}
