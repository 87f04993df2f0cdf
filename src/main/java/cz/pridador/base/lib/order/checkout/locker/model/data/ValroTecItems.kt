/*
 * Bundles a required header with optional content and actions; every other field defaults to null
 * or false, so a caller sets only what it needs.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import cz.pridador.base.api.order.api.model.data.Order
import app.richtext.TextFormat
import cz.pridador.base.utils.action.model.data.AppAction

data class ValroTecItems(
    val header: ValroTecHeader,
    val orders: List<Order.ValroTec>? = null,
    val wrongLockerInfo: WrongValroTecInfo? = null,
    val message: ValroTecMessage? = null,
    val showPaymentImage: Boolean = false,
    val documentNumber: String? = null,
    val slots: List<ValroTecSlot>? = null,
    val packages: List<ValroTecPackage>? = null,
    val note: TextFormat? = null,
    val canSwipeToRefresh: Boolean = false,
    val confirmAction: AppAction? = null,
    val finishAction: AppAction? = null,
    val startAgainAction: AppAction? = null,
    val cancelAction: AppAction? = null,
    val stateAction: AppAction? = null,
    val errorItem: ValroTecErrorItem? = null,
    val code: String? = null,
)
