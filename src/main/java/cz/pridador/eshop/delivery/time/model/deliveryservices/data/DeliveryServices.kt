/*
 * Holds the list of delivery services, plus optional information text and a link about them.
 */
package cz.pridador.eshop.delivery.time.model.deliveryservices.data

data class DeliveryServices(
    val deliveryServices: List<DeliveryService>,
    val informationAboutServiceText: String?,
    val informationAboutServiceUrl: String?
) {

    /**
     * Converts each response service through the model constructor, keeping list order. Both
     * information fields pass through unchanged.
     */
    constructor(response: cz.pridador.eshop.delivery.time.model.deliveryservices.response.DeliveryServices)
            : this(
        response.deliveryServices.map(::DeliveryService),
        response.informationAboutServiceText,
        response.informationAboutServiceUrl
    )
}
