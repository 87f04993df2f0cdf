/*
 * Emits courier map states: it resolves the delivery coordinates once from the first form state
 * and logs a map-shown event. It then emits a mapped DeliveryPosition for that state and for each
 * later differing position update, reusing the same delivery coordinates.
 */
package courier.tracking

import camera2.PreviewUseCaseProvider
import cz.pridador.base.api.analytics.api.model.event.CourierAnalyticsEvent
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.courier.tracking.model.map.data.DeliveryPosition
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<Any?>.CourierMapFlow(
    params: CourierTrackingParams,
    dependencies: PreviewUseCaseProvider,
) {
    params.isDebugRide
    val formStateSource = dependencies.primary
    // first() suspends until a state arrives and throws if the flow completes empty.
    val position = formStateSource
        .toState(params.form)
        .first()
    // A null address leaves deliveryPosition null, and a NaN coordinate falls through to
    // geocoding.
    val deliveryAddress = position.deliveryAddress
    // Uses the stored coordinates when valid, otherwise geocodes the full address.
    val deliveryPosition = deliveryAddress
        .takeIf { it?.latitude != null && it.longitude != null }
        ?.let { it.latitude?.toDouble() to it.longitude?.toDouble() }
        ?.takeIf { it.first?.isNaN() != true && it.second?.isNaN() != true }
        ?.let { GpsPosition(it.first!!, it.second!!) }
        ?: deliveryAddress
            ?.let { dependencies.secondary.findPosition(address = it.fullAddress ?: return@let null) }

    // Runs only after the state and delivery position resolve, so a failure above skips it.
    dependencies.analytics.courierMapPreview(CourierAnalyticsEvent.CourierMapShow(true))
    emit(
        dependencies.second.invoke(
            DeliveryPosition(
                gpsPosition = GpsPosition(
                    latitude = position.latitude,
                    longitude = position.longitude
                ),
                addressPosition = deliveryPosition
            )
        )
    )

    // Only updates equal to the first state are dropped; repeats among later updates still emit.
    emitAll(
        formStateSource
            .positionUpdates()
            .filter { it != position }
            .map { update ->
                dependencies.second.invoke(
                    DeliveryPosition(
                        gpsPosition = GpsPosition(
                            latitude = update.latitude,
                            longitude = update.longitude
                        ),
                        addressPosition = deliveryPosition
                    )
                )
            }
    )
}
