package cz.pridador.base.lib.product.detail.model.general.response

import cz.pridador.base.api.catalog.api.model.response.DeliveryPromo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Response with a product's delivery availability. type is the ordinal of AvailabilityType; the
 * data-layer ProductDetailGalsaLix is built from it.
 */
@Serializable
class ProductDetailGalsaLix(
    val self: AppAction,
    val type: Int,
    val action: AppAction? = null,
    val title: String,
    val expectedStockDate: String? = null,
    val electronicContentDescription: String? = null,
    val userLocationAvailabilitiesV2: List<ProductDetailGalsaLixLocation>? = null,
    val deliveryPromo: DeliveryPromo? = null,
)
