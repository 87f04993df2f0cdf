/*
 * Holds one selectable service for an order item, with localized names, an optional price and an
 * unchecked default.
 */
package cz.pridador.base.api.cart.content.api.model.data

import app.resource.LocalizedText

data class OrderItemDataService(
  val accessoryId: Int,
  val orderItemId: Int,
  val name: LocalizedText,
  val price: String?,
  val shortName: LocalizedText?,
  val checked: Boolean = false
)
