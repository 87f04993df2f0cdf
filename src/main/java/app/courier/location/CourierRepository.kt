/*
 * Supplies courier positions two ways: a request made through the API for a form, and a live
 * stream from the courier position hub. The request path reports HTTP client errors to analytics
 * and then rethrows them as domain exceptions; both flows run their upstream work on
 * Dispatchers.Default.
 */
package app.courier.location

import app.navigation9.AnalyticsApiProvider
import api.CourierApi
import app.dispatch.j0_2
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.analytics.api.model.event.CourierAnalyticsEvent
import cz.pridador.base.lib.courier.tracking.model.map.data.CourierPosition
import cz.pridador.base.lib.courier.tracking.repository.CourierLocationUnavailableException
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.ApiRepositoryException
import errors.resultErrorFromThrowable
import hub.CourierPositionHub
import io.ktor.client.plugins.ClientRequestException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class CourierRepository(
    private val api: CourierApi,
    private val courierPositionHub: CourierPositionHub,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : FormStateSource {

    /**
     * A thrown exception ends this flow and reaches its collector instead of a position.
     */
    override fun getStateFlow(form: Form): Flow<CourierPosition> = flow {
        api.request(form) {
            try {
                try {
                    val courierPosition = courierApi { getCourierPosition() }
                    emit(CourierPosition(courierPosition))
                } catch (e: ClientRequestException) {
                    // The status code is tracked for every client error before that error is
                    // classified.
                    analyticsApiProvider.trackEvent(
                        CourierAnalyticsEvent.ViewCourierTrackingError(e.response.status.value)
                    )
                    // The status j0_2.p becomes CourierLocationUnavailableException; any other
                    // client status is converted by resultErrorFromThrowable.
                    if (e.response.status == j0_2.p) {
                        throw CourierLocationUnavailableException()
                    } else {
                        throw resultErrorFromThrowable(e)
                    }
                }
            } catch (e: UnknownHostException) {
                // A failed host lookup is reported as no network connection.
                throw ApiRepositoryException.NetworkConnectionUnavailable(0)
            }
        }
    }.flowOn(Dispatchers.Default)

    /**
     * Every message from the hub subscription is wrapped in a CourierPosition on
     * Dispatchers.Default.
     */
    override fun getCourierPositionFlow(): Flow<CourierPosition> =
        courierPositionHub.connection.subscribe()
            .map { CourierPosition(it) }
            .flowOn(Dispatchers.Default)
}
