/*
 * Turns any failure of the fast locker checkout into an error analytics event and a
 * LockerErrorState emitted on the flow that failed.
 */
package app.sideeffect2

import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import kotlinx.coroutines.flow.FlowCollector
import text.nullIfBlank

class FastCheckoutErrorHandler(
    private val useCase: FastValroTecUseCase
) {
    /**
     * API body errors report their error code. Other throwables report their message, or
     * "GeneralErrorException" when nullIfBlank yields null.
     */
    suspend fun catch(collector: FlowCollector<SideEffectMarker>, cause: Throwable) {
        // Extract error message for analytics
        val errorMessage = when (cause) {
            is AlzaApiResponseBodyException -> cause.errorCode.toString()
            else -> nullIfBlank(cause.message) ?: "GeneralErrorException"
        }

        // Send error event with actual error
        useCase.analyticsApiProvider.trackEvent(
            ParcelLockerAnalyticsEvent.ErrorParcelLockerOpen(errorMessage)
        )
        collector.emit(app.sideeffect2.LockerErrorState(cause))
    }
}
