/*
 * Serializable service line of an order item, built either directly or from an
 * OrderItemServiceResponse, where missing response fields get fallback values.
 */
package cz.pridador.base.api.cart.content.api.model.data

import cz.pridador.base.api.cart.content.api.model.response.OrderItemServiceResponse
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import kotlinx.serialization.Serializable

@Serializable
data class OrderItemService(
  val accessoryId: Int,
  val amountInCart: AmountInCart,
  val name: String,
  val price: String?,
  val shortName: String?,
  val articleUrl: String?,
  val checked: Boolean = false,
  val pricePerItem: String?,
  val code: String?,
  val gaPrice: Float
) {
  /**
   * Copies the response field by field. Count goes through toInt and is paired with orderitemid,
   * or 0 when that is null, in AmountInCart. A null name becomes an empty string.
   */
  constructor(
    response: OrderItemServiceResponse
  ): this(
    response.accessoryId,
    AmountInCart(response.count.toInt(), response.orderitemid ?: 0),
    response.name ?: "",
    response.price,
    response.shortMobileName,
    response.groupArticleUrl,
    response.checked,
    response.pricePerItem,
    response.code,
    response.gaPrice
  )
}
