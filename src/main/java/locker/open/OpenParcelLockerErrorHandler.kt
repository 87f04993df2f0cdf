/*
 * Handles failures from the locker open flow. It first emits an ErrorState2 that wraps the
 * throwable, then logs an error analytics event. The event is labelled with the API error code for
 * API errors, and with the message or a fixed fallback for anything else.
 */
package locker.open

import strings.toDisplayText
import app.mvi.ErrorState2
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.utils.repository.AlzaApiResponseBodyException
import kotlinx.coroutines.flow.FlowCollector

internal class OpenParcelLockerErrorHandler(
    private val dependencies: ParcelLockerOpenFormService,
) : suspend (FlowCollector<ErrorState2>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ErrorState2>, throwable: Throwable) {
        // The error state is emitted before tracking, so the collector gets it even if the
        // analytics call later throws.
        collector.emit(ErrorState2(throwable = throwable))
        // API errors report their error entity. Other errors report their message, or
        // "GeneralErrorException" when toDisplayText yields null.
        val throwableStatistics = when (throwable) {
                is AlzaApiResponseBodyException -> throwable.errorCode.toString()
                else -> throwable.message.toDisplayText() ?: "GeneralErrorException"
            }

            dependencies.analyticsService.trackEvent(
                ParcelLockerAnalyticsEvent.ErrorParcelLockerOpen(throwableStatistics)
            )
    }
}
