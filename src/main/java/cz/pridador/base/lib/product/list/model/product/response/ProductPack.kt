package cz.pridador.base.lib.product.list.model.product.response

import cz.pridador.base.api.catalog.api.model.response.DeliveryPromo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * A product pack as served for a product list; the data-layer ProductPack is built from it field by
 * field (price and compare_price as plain strings, a missing start or end time becomes 0 there, a
 * cashback price label builds its cashback).
 */
@Serializable
data class ProductPack(
    val self: AppAction,
    val oid: Int,
    val name: String,
    val img: String?,
    val price: String?,
    val compare_price: String?,
    val avail: String?,
    val avail_color: String?,
    val rating: Float?,
    val ratingCount: Int?,
    val discount: String?,
    val start_time: Long?,
    val end_time: Long?,
    val deliveryPromos: List<DeliveryPromo>?,
    val cashBackType: Int,
    val cashBackPrice: String?,
    val cashBackPriceLabel: String?,
)
