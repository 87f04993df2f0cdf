/*
 * Immutable value holding a product's cashback dialog text, links and discount data, decoded
 * through kotlinx.serialization.
 */
package cz.pridador.base.api.detail.misc.navigation.model.response.cashback

import kotlinx.serialization.Serializable

/**
 * No field has a default, so under default Json settings every key must be present, including the
 * nullable ones.
 */
@Serializable
data class ProductCashbackDialog(
    val conditions: String,
    val conditionsUrl: String?,
    val descriptionUrl: String,
    val title: String,
    val type: Int,
    val discountCode: String?,
    val absoluteCommodityDiscount: String?,
    val validUntil: String?,
    val titleImgUrl: String?,
)
