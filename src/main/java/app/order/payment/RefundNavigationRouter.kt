/*
 * Handles refund intents in a stream. ShowRefundFormIntent runs ShowRefundFormFlow and
 * PickRefundAccountIntent runs PickRefundAccountFlow, and each is given this router for its
 * routers and launchers. Both write into the same collector, and any other value passes through.
 * Because transform waits on each step, the next upstream value is handled only after the current
 * form or picker step finishes.
 */
package app.order.payment

import app.mvi.Transformer
import ordernavigation.OrderNavigationRouter
import order.flow.OrderActionHandler
import app.productdetail.state.DynamicFormNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal class RefundNavigationRouter(
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    val orderNavigationRouter: OrderNavigationRouter,
    val showFormLauncher: OrderActionHandler,
    val pickRefundLauncher: OrderActionHandler,
    val resultMapper: OrderActionHandler,
) : Transformer<Any?, Any?> {
    override fun Flow<Any?>.process(): Flow<Any?> =
        transform {
            val collectOrderDetail = this

            when (it) {
                is ShowRefundFormIntent -> {
                    val showForm = ShowRefundFormFlow(routers = this@RefundNavigationRouter, it.displayMode)
                    showForm.collect(downstream = collectOrderDetail, res = it)
                }

                is PickRefundAccountIntent -> {
                    val pickRefundAccount =
                        PickRefundAccountFlow(routers = this@RefundNavigationRouter, it.accountValue)
                    pickRefundAccount.collect(downstream = collectOrderDetail)
                }

                else -> {
                    emit(it)
                }
            }
        }
}
