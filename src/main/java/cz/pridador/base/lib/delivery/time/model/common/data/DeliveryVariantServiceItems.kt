/*
 * Holds a required list of delivery variant service items alongside an optional delivery
 * suggestion, image URL, information text and information URL.
 */
package cz.pridador.base.lib.delivery.time.model.common.data

import cz.pridador.base.api.delivery.time.api.model.data.DeliverySuggest
import cz.pridador.eshop.delivery.time.model.common.data.DeliveryVariantServiceItem

data class DeliveryVariantServiceItems(
    val deliverySuggest: DeliverySuggest? = null,
    val imgUrl: String? = null,
    val items: List<DeliveryVariantServiceItem>,
    val informationText: String? = null,
    val informationUrl: String? = null
)
