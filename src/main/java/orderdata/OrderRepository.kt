package orderdata

import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail
import cz.pridador.base.api.order.api.model.data.part.OrderPartMilestone
import cz.pridador.base.api.order.api.model.data.part.QrPayment
import cz.pridador.base.api.order.api.model.data.unavailableaction.UnavailableOrderActionInfo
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
}
