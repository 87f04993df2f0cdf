/*
 * Collects indexed order details for one order load and always emits a Success for each. Only the
 * first item of a first load, index 0 with isFirstOrderLoad true, can emit a NavCommand to the
 * after-order screen or start the order's post-order action. Later items only produce Success.
 */
package app.order.payment

import app.resource.LocalizedText
import app.order.payment.NavCommand
import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PostOrderEmitter(
    private val downstream: FlowCollector<Any?>,
    private val isFirstOrderLoad: Boolean,
    private val paymentFailedParams: PaymentFailedParams?,
    private val paymentFlowFactory: PaymentFlowFactory,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Expects IndexedValue of OrderDetail as built by createPaymentFlow; any other shape
        // throws ClassCastException.
        val (index, order) = value as IndexedValue<*>
        order as OrderDetail

        val isInitialEmitSuccess = index == 0 && isFirstOrderLoad
        val selectedPart = order.parts.firstOrNull { it.isSelected }
        val isSelectedPartActive =
            selectedPart?.let {
                it.partInfo.phase == Phase.ACTIVE && it.partInfo.isLocked.not()
            } ?: false

        val paymentFailedParamsFromOrder = order.paymentResultMessage?.run {
            PaymentFailedParams(
                title = LocalizedText.of(title),
                message = LocalizedText.of(messageText),
            )
        }
        // A failure message on the order wins over the one passed in with the load params.
        val paymentFailedParams = paymentFailedParamsFromOrder ?: this@PostOrderEmitter.paymentFailedParams
        // Navigates only when failure params exist, this is the initial emit, and the selected
        // part is active and unlocked.
        paymentFailedParams
            .takeIf { isInitialEmitSuccess }
            ?.takeIf { isSelectedPartActive }
            ?.let {
                paymentFlowFactory.paymentNavigationRouter.createAfterOrderCommand(
                    AfterOrderParams(
                        order.orderId,
                        selectedPart?.partInfo?.partNumber?.takeIf { partNumber -> partNumber != order.orderId }
                            ?: "0",
                        it.title,
                        it.message,
                    ),
                ).also { command ->
                    downstream.emit(NavCommand(command))
                }
            }

        if (isInitialEmitSuccess) {
            order.postOrderDataAction?.let { action ->
                coroutineScope {
                    launch { paymentFlowFactory.actionResolvingProvider.resolve(action) }
                }
            }
        }

        // Example: a first load with no failure message and a post-order action gives true; any
        // failure params, a later index or no action give false.
        val isOrderPaid = paymentFailedParams == null && isInitialEmitSuccess && order.postOrderDataAction != null
        Success(order, isOrderPaid).also {
            downstream.emit(
                it,
            )
        }
    }
}
