/*
 * Holds the immutable state of the orders screen. As a data class, it yields new states through
 * copy and compares by all fields. The message and side effect override members required by its
 * interfaces.
 */
package app.order.flow

import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Only selectedOrderType and title lack defaults. A fresh state has an empty list, no search,
 * hidden refresh and progress, no error or payment, and an empty one-shot message.
 */
data class OrderViewState(
    val selectedOrderType: OrderType,
    val title: LocalizedText,
    val items: List<OrderListViewData> = emptyList(),
    val searching: Boolean = false,
    val searchTerm: String = "",
    val refreshVisible: Boolean = false,
    val loginError: ResourceStateBase? = null,
    val transferPayment: TransferPaymentType? = null,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState, ViewStateMarker
