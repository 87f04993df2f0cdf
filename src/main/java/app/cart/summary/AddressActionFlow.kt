/*
 * Acts as a suspend lambda taking a collector and a value: it builds a follow-up flow from the
 * value and forwards every item of that flow to the collector through emitAll. The kind chosen at
 * construction decides which value type is expected and so which flow is built. The owner builder
 * supplies the repository and the lambdas that both branches are assembled from.
 */
package app.cart.summary

import app.addresses.AnonymousOrderDetailContinuation
import app.errors.TransformLambda
import app.flow3.asFlow
import app.flow3.catchErrors
import app.flow3.retry
import app.loading.DefaultErrorHandler
import app.cache.MultiSuspendLambda
import app.payment.afterorder.AfterOrderUseCaseLambda
import app.productdetail.flow.FlowMapper2
import app.switching.SelleLiaAdapter
import app.switching.SwitchingSuspendLambda
import app.wrappers.SelleLiaWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// kind 0 handles a BooleanFalseContinuation value, any other kind an ApiInterceptorBundle value
class AddressActionFlow(
    private val kind: Int,
    val owner: CartSummaryFormBuilder,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type fails this cast with a ClassCastException, so callers
                // must pair kind 0 with the matching type.
                val result = value as BooleanFalseContinuation
                // transformLatest cancels the switching work for an earlier upstream item as soon
                // as a newer item arrives. The result then goes through catchErrors and retry,
                // both built from the same owner.
                val flow = MultiSuspendLambda(owner).asFlow()
                    .transformLatest(SwitchingSuspendLambda(owner, result))
                    .catchErrors(DefaultErrorHandler, TransformLambda(owner))
                    .retry(block = CancellationSubmitContinuation(owner))
                collector.emitAll(flow)
            }
            else -> {
                // The nullable cast accepts null, which is routed to the ErrorKind branch instead
                // of failing.
                val source = value as ApiInterceptorBundle?
                val flow: Flow<Any?> = when (source) {
                    is CostEstimateEmitContinuation -> FlowMapper2(
                        SelleLiaWrapper(SelleLiaAdapter(owner.userAddressRepository.addressState.selleLia()))
                            .transformLatest(AfterOrderUseCaseLambda()),
                        source,
                    )
                    is WholeAddressState -> AnonymousOrderDetailContinuation(source).asFlow()
                    null -> ErrorKind().asFlow()
                }
                collector.emitAll(flow)
            }
        }
    }
}
