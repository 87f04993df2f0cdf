/*
 * Turns a courier map failure into one emitted error value: it logs a map-not-shown analytics
 * event, then passes an error model to the provider's error mapper.
 */
package courier.tracking

import app.common.util.ErrorHandler
import app.resourcestate.InformationalErrorException
import camera2.PreviewUseCaseProvider
import courier.tracking.texts.CourierMapTexts
import cz.pridador.base.api.analytics.api.model.event.CourierAnalyticsEvent
import cz.pridador.base.lib.courier.tracking.repository.CourierLocationUnavailableException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.CourierMapErrorFlow(
    error: Throwable,
    dependencies: PreviewUseCaseProvider,
) {
    // apply returns the mapper itself, so the analytics call runs only as a side effect before
    // anything is emitted.
    val courierMap = dependencies.errorMapper.apply {
        dependencies.analytics.courierMapPreview(CourierAnalyticsEvent.CourierMapShow(false))
    }
    // A missing courier location gets fixed informational texts; every other error goes through
    // ErrorHandler.
    if (error is CourierLocationUnavailableException) emit(
        courierMap(
            InformationalErrorException(
                title = CourierMapTexts.locationUnavailableTitle,
                description = CourierMapTexts.locationUnavailableDescription
            )
        )
    )
    else emit(courierMap(ErrorHandler.toErrorModel(error)))
}
