/*
 * Converts one page of pickup-place responses into a keyed list of DeliveryPlace models, plus a
 * flag saying whether a further page exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.data.galsalix

import app.cache.KeyedItemList
import app.cache.toKeyedItemList

data class DeliveryPlaces(
    val places: KeyedItemList<DeliveryPlace>,
    val hasNext: Boolean
) {

    /**
     * hasNext is true only when the paging carries a non-null next value; an empty value list
     * still yields an empty keyed list.
     */
    constructor(response: cz.pridador.base.lib.detail.misc.model.response.galsalix.DeliveryPlaces) : this(
        places = response.pickupPlaces.value
            .map {
                DeliveryPlace(it)
            }.toKeyedItemList(),

        hasNext = response.pickupPlaces.paging.next != null,
    )
}
