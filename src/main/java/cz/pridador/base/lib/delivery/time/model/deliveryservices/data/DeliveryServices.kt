/*
 * Groups the delivery services list with optional information text and URL, converting the
 * response-layer object into this data model.
 */
package cz.pridador.base.lib.delivery.time.model.deliveryservices.data

data class DeliveryServices(
    val deliveryServices: List<DeliveryService>,
    val informationAboutServiceText: String?,
    val informationAboutServiceUrl: String?
) {
    /**
     * Each response item goes through DeliveryService's internal constructor via the method
     * reference, keeping list order; the two nullable texts pass through unchanged.
     */
    internal constructor(
        response: cz.pridador.base.lib.delivery.time.model.deliveryservices.response.DeliveryServices
    ) : this(
        deliveryServices = response
            .deliveryServices
            .map(::DeliveryService),
        informationAboutServiceText = response.informationAboutServiceText,
        informationAboutServiceUrl = response.informationAboutServiceUrl
    )
}
