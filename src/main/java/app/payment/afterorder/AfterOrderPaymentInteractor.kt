/*
 * Turns each incoming AfterOrderParams into a run of emitted values by starting an
 * AfterOrderPaymentsLoader, with AfterOrderErrorHandler emitting instead when that run throws. The
 * interactor holds the shared dependencies and the resultHandler and errorHandler mappings, which
 * the loader and error handler reach through its public properties. loadCostEstimate is the one
 * lookup the loader calls back into.
 */
package app.payment.afterorder

import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.first
import afterorderpayment.AfterOrderPaymentRepository
import paymentcard.costestimate.CardCostEstimateParams
import paymentcard.costestimate.CostEstimateOperator
import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.paymentcard.common.model.data.CostEstimateResult
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import app.eventlog.EventLogHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.mvi.FunctionReducer
import app.mvi.Transformer
import mvi.useCaseFlow
import paymentcard.CostEstimateRepository
import paymentcard.PaymentCardsRepository
import platformpayment.CanUsePlatformPayment
import app.router.auth.UserRepository

class AfterOrderPaymentInteractor(
    val eventLogHelper: EventLogHelper,
    val repository: AfterOrderPaymentRepository,
    val paymentCardsRepository: PaymentCardsRepository,
    val costEstimateRepository: CostEstimateRepository,
    val userRepository: UserRepository,
    val canUsePlatformPayment: CanUsePlatformPayment,
    val stateFlow: FunctionReducer,
    val resultHandler: (Any?) -> Any?,
    val errorHandler: (Any?) -> Any?
) : Transformer<AfterOrderParams, Any?> {
    /**
     * Returns null for any method that is not a CardPayment or has no selectedCard. Otherwise it
     * takes only the first value from the cost estimate use case flow, and a failed result also
     * yields null.
     */
    suspend fun loadCostEstimate(
        paymentMethod: AfterOrderPaymentMethod,
        orderId: String,
        invoiceId: String
    ): CostEstimateResult? {
        val card = paymentMethod as? AfterOrderPaymentMethod.CardPayment
        if (card == null) return null
        val cardInfo = card.selectedCard
        return if (cardInfo == null) null else useCaseFlow(
            CostEstimateOperator(costEstimateRepository),
            CardCostEstimateParams(
                cardInfo,
                CostEstimationReason.AfterOrderPayment(
                    orderId,
                    invoiceId,
                    paymentMethod.id
                )
            ),
            null
        ).transformLatest { result -> emit(result.getOrNull()) }
            .first()
            ?.costEstimateResult
    }

    /**
     * transformLatest cancels a load still running when new params arrive. catch sits on the inner
     * flow, so a failure ends only that load and later params are still loaded.
     */
    override fun Flow<AfterOrderParams>.transform(): Flow<Any?> =
        transformLatest { params ->
            emitAll(
                flow { AfterOrderPaymentsLoader(this@AfterOrderPaymentInteractor, params).load(this) }
                    .catch { throwable -> AfterOrderErrorHandler(this@AfterOrderPaymentInteractor).invoke(this, throwable) }
            )
        }
}
