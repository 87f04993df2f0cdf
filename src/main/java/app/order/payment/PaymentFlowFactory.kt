/*
 * Expands each LoadOrderParams in a stream into the order changes from UserRepository, run through
 * PostOrderEmitter. Every other value passes through unchanged. PostOrderEmitter reads
 * actionResolvingProvider and paymentNavigationRouter back from this factory, which is why those
 * two are public.
 */
package app.order.payment

import actionresolving.ActionResolvingProvider
import android.content.Context
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import app.order.serialization.PaymentDestinationFactory
import app.router.auth.UserRepository
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.withIndex

internal class PaymentFlowFactory(
    private val appContext: Context,
    private val userRepository: UserRepository,
    val actionResolvingProvider: ActionResolvingProvider,
    val paymentNavigationRouter: PaymentDestinationFactory,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : Transformer {

    private val inFlight = AtomicBoolean(false)

    /**
     * transform handles upstream values one at a time, so emitAll keeps collecting a load's order
     * flow until it ends before the next upstream value is taken.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        withIndex()
            .transform { (_, params) ->
                when (params) {
                    is LoadOrderParams -> {
                        emitAll(
                            userRepository.orderChanges(params.orderArgs)
                                .createPaymentFlow(
                                    isFirstOrderLoad = params.isFirstOrderLoad,
                                    paymentFailedParams = params.paymentFailedParams,
                                ),
                        )
                    }

                    else -> emit(params)
                }
            }

    private fun Flow<Any?>.createPaymentFlow(
        isFirstOrderLoad: Boolean,
        paymentFailedParams: PaymentFailedParams?,
    ): Flow<Any?> {
        // Indexing the order changes lets PostOrderEmitter treat index 0 as the first order of
        // this load.
        val indexedOrders = withIndex()
        // flow is cold, so each collection starts a new collection of the order changes with a new
        // PostOrderEmitter.
        return flow {
            indexedOrders.collect(
                PostOrderEmitter(this, isFirstOrderLoad, paymentFailedParams, this@PaymentFlowFactory),
            )
        }
    }
}
