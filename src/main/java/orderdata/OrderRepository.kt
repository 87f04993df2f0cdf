package orderdata

import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail
import cz.pridador.base.api.order.api.model.data.part.OrderPartMilestone
import cz.pridador.base.api.order.api.model.data.part.QrPayment
import cz.pridador.base.api.order.api.model.data.unavailableaction.UnavailableOrderActionInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * Order data access; members are the ones app.commodity.manuals.OrdersViewModel overrides.
 */
interface OrderRepository {

    suspend fun getOrderMilestones(
        form: Form
    ): List<OrderPartMilestone>

    suspend fun getQrPayment(partDetail: OrderPartDetail): QrPayment?

    suspend fun getUnavailableOrderAction(form: Form): UnavailableOrderActionInfo

    suspend fun requestOrdersReload(
        form: Form
    )

    // The four members below are written from their app.navigation20 callers alone: OrdersViewModel
    // does not implement them and nothing else does. OrderViewModelFactory binds the callers to the
    // app links orderExtendReservation (reloadOrders), orderAddCommodity (reloadOrderItems) and
    // orderEmployeeDiscount (handleAction). For those links the older resolvers in
    // cz.pridador.base.android.order.ui.navigation.resolver call submit(action.form), which is
    // requestOrdersReload (orderExtendReservation, orderEmployeeDiscount), and
    // addProduct(action.form) (orderAddCommodity).

    /** OrderSummaryReloadAction calls it with showLoading = false. */
    suspend fun reloadOrders(showLoading: Boolean)

    /** OrderItemsReloadAction calls it with showLoading = false. */
    suspend fun reloadOrderItems(showLoading: Boolean)

    /** OrderRefreshAction calls it with the resolved action. */
    suspend fun refresh(action: AppAction)

    /** OrderRepositoryCleanupAction calls it with the resolved action. */
    suspend fun handleAction(action: AppAction)
}
