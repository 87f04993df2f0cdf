/*
 * Loads the orders in a locker and decides where the screen goes next. The loader comes from
 * deps.first. When there is one order, the nested FlowUseCase in deps.second starts that order's
 * checkout without a locker code. Otherwise each order becomes an Order.ValroTec with phase
 * ACTIVE. Fields the response lacks are filled with empty strings and an empty list. All orders
 * are then emitted together in one ConfirmIntent with the header and wrong-locker info.
 */
package app.checkout.locker2

import app.cache.textOrNull
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.OrderItem
import cz.pridador.base.api.order.api.model.data.OrderPartActions
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecItems
import app.mvi.ConfirmIntent
import app.mvi.applyUseCase
import app.resource.LocalizedText
import camera.pipeline.FlowUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.richtext.SingleFormattedTextResource
import app.richtext.TextArgument

internal class ValroTecOrdersLoader(
  private val deps: FlowUseCase,
  private val params: LockerFormParams,
) {
  suspend operator fun invoke(collect: FlowCollector<Any?>): Unit = with(deps) {
    with((first as LoadValroTecOrders)(LockerParams(params.form,
      params.lockerUri)).getOrThrow()) {
      // The first branch matches only when there is exactly one order. An empty list goes to the
      // else branch and emits an item list with no orders.
      when {
        // A single order goes straight to the checkout of that order
        orders.isNotEmpty() && orders.size <= 1 -> collect.emitAll((second as FlowUseCase).applyUseCase(StartCheckoutParams(orders[0].checkoutAction.form, null),
          null))
        else -> {
          val header = ValroTecHeader(iconUrl, title, subtitle)
          val lockerOrders = orders.map { order ->
            Order.ValroTec(
              order.items.map {
                OrderItem("", it.imageUrl, it.count)
              }, "", emptyList(), "", order.orderName, "", order.status, Phase.ACTIVE,
              textOrNull(order.statusDescription)?.let {
                SingleFormattedTextResource(LocalizedText.from(it), emptyArray<TextArgument>().toList())
              },
              OrderPartActions(
                checkoutAction = order.checkoutAction
              ))
          }
          val lockerInfo = wrongLockerInfo
          val items = ValroTecItems(header, lockerOrders, lockerInfo)
          collect.emit(ConfirmIntent(items))
        }
      }
    }
  }
}
