/*
 * Groups service entries under one name, with an optional article link and a formatted default
 * description.
 */
package cz.pridador.base.api.cart.content.api.model.data

import app.richtext.TextFormat

data class OrderItemDataServiceGroup(
  val articleUrl: String?,
  val defaultDesc: TextFormat?,
  val name: String,
  val services: List<OrderItemDataService>
)
