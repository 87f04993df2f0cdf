/*
 * Builds the app-side availability model from its response counterpart. The secondary constructor
 * maps the self and optional actions through ActionMapper and turns the numeric type into an
 * AvailabilityType. It also wraps the nested location and delivery promo responses in their own
 * data models. The self action satisfies EntityWithSelfAction.
 */
package cz.pridador.base.api.catalog.product.detail.api.model.model.general.data

import appaction.ActionMapper
import cz.pridador.base.api.product.api.model.data.AvailabilityType
import cz.pridador.base.api.product.api.model.data.DeliveryPromo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.EntityWithSelfAction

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

    constructor(response: cz.pridador.base.api.catalog.product.detail.api.model.model.general.response.ProductDetailGalsaLix) : this(
        self = ActionMapper.map(response.self),
        type = AvailabilityType.values()[response.type],
        action = response.action?.run { ActionMapper.map(this) },
        title = response.title,
        expectedStockDate = response.expectedStockDate,
        electronicContentDescription = response.electronicContentDescription,
        userLocationAvailabilities = response.userLocationAvailabilitiesV2?.map { ProductDetailGalsaLixLocation(it) } ?: emptyList(),
        deliveryPromo = response.deliveryPromo?.run { DeliveryPromo(this) }
    )
}
