/*
 * Holds one page of delivery places converted from the response, plus whether another page
 * follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.delievryavailability

data class DeliveryPlaces(
    val places: List<DeliveryPlace>,
    val hasNext: Boolean,
) {

    /**
     * hasNext only checks that paging.next is non-null; the next value itself is not kept.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlaces) : this(
        response.pickupPlaces.value.map { DeliveryPlace(it) },
        response.pickupPlaces.paging.next != null
    )
}
