/*
 * Maps a product availability response into the app model that carries its own self action. It
 * converts the actions, resolves the availability type, and builds one location entry per response
 * location. It also wraps the optional delivery promo.
 */
package cz.pridador.base.api.product.detail.api.model.general.data

import appaction.ActionMapper
import cz.pridador.base.api.product.api.model.data.AvailabilityType
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction
import cz.pridador.base.api.product.detail.api.model.general.response.ProductDetailGalsaLix as ProductDetailGalsaLixResponse

data class ProductDetailGalsaLix(
    override val self: AppAction,
    val type: AvailabilityType,
    val action: AppAction?,
    val title: String,
    val expectedStockDate: String?,
    val electronicContentDescription: String?,
    val userLocationAvailabilities: List<ProductDetailGalsaLixLocation>,
    val deliveryPromo: DeliveryPromo?
) : EntityWithSelfAction {
    /**
     * The type is chosen by position, so response.type 0 gives the first declared AvailabilityType
     * and an out-of-range value throws. A missing location list becomes an empty list, while a
     * missing action or promo stays null.
     */
    constructor(response: ProductDetailGalsaLixResponse) :
        this(
            self = ActionMapper.toAppAction(response.self),
            type = AvailabilityType.values()[response.type],
            action = response.action?.let { ActionMapper.toAppAction(it) },
            title = response.title,
            expectedStockDate = response.expectedStockDate,
            electronicContentDescription = response.electronicContentDescription,
            userLocationAvailabilities = response.userLocationAvailabilitiesV2?.map { ProductDetailGalsaLixLocation(it) } ?: emptyList(),
            deliveryPromo = response.deliveryPromo?.let { DeliveryPromo(it) }
        )
}
