/*
 * Groups service items with an optional suggestion, image, information text and link; only items
 * lacks a default and must always be passed.
 */
package cz.pridador.eshop.delivery.time.model.common.data

import cz.pridador.eshop.delivery.time.model.deliveryvariants.data.DeliverySuggest

data class DeliveryVariantServiceItems(
    val deliverySuggest: DeliverySuggest? = null,
    val imgUrl: String? = null,
    val items: List<DeliveryVariantServiceItem>,
    val informationText: String? = null,
    val informationUrl: String? = null,
)
