/*
 * Pairs the courier's GPS position with the delivery address position, which may be absent.
 */
package cz.pridador.base.lib.courier.tracking.model.map.data

import cz.pridador.base.api.location.api.model.data.GpsPosition

data class DeliveryPosition(
    val courierPosition: GpsPosition,
    val deliveryAddressPosition: GpsPosition?,
)
