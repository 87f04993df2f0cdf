/*
 * Data-layer copy of one split order, serializable with kotlinx.serialization and built from the
 * API response by the secondary constructor.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable
import cz.pridador.base.api.order.api.model.response.SplitOrderInfo as ApiSplitOrderInfo

@Serializable
public data class SplitOrderInfo(
  val isSelected: Boolean,
  val orderNumber: String,
  val orderDescription: String,
  val onClickAction: AppAction,
  val previewItems: List<OrderItem>,
) {

  /**
   * Copies the plain fields as they are, converts the click action with toAppAction and wraps each
   * preview item in OrderItem in the same order.
   */
  public constructor(response: ApiSplitOrderInfo) : this(
    isSelected = response.isSelected,
    orderNumber = response.orderNumber,
    orderDescription = response.orderDescription,
    onClickAction = response.onClickAction.toAppAction(),
    previewItems = response.previewItems.map { OrderItem(it) },
  )
}
