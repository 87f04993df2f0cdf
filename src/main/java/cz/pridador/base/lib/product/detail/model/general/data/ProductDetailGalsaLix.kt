/*
 * Turns an availability response into an immutable model of a product's availability. Raw actions
 * become AppAction values, and the type ordinal becomes an AvailabilityType. Nested per-location
 * entries and the delivery promo are each converted into their own models through their response
 * constructors.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.api.product.api.model.data.AvailabilityType
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailGalsaLix as ProductDetailGalsaLixResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import appaction.toAppAction

/**
 * Meets EntityWithSelfAction through the self property, which is non-null here while the secondary
 * action may be null.
 */
data class ProductDetailGalsaLix(
    override val self: AppAction,
    val type: AvailabilityType,
    val action: AppAction?,
    val title: String,
    val expectedStockDate: String?,
    val electronicContentDescription: String?,
    val userLocationAvailabilities: List<ProductDetailGalsaLixLocation>,
    val deliveryPromo: DeliveryPromo?,
) : EntityWithSelfAction {
    /**
     * An ordinal outside the range of AvailabilityType.entries throws IndexOutOfBoundsException. A
     * missing location list becomes an empty list, while a missing action or delivery promo stays
     * null.
     */
    constructor(response: ProductDetailGalsaLixResponse) : this(
        self = toAppAction(response.self),
        // The response carries the availability type as an ordinal
        type = AvailabilityType.entries[response.type],
        action = response.action?.let { toAppAction(it) },
        title = response.title,
        expectedStockDate = response.expectedStockDate,
        electronicContentDescription = response.electronicContentDescription,
        userLocationAvailabilities = response.userLocationAvailabilitiesV2?.map { ProductDetailGalsaLixLocation(it) } ?: emptyList(),
        deliveryPromo = response.deliveryPromo?.let { DeliveryPromo(it) },
    )
}
