/*
 * Builds the payment data for one order and invoice and emits it in two steps: first the
 * interactor's stateFlow, then the resultHandler's mapping of LoadAfterOrderPaymentsResult. In
 * between it fetches the payments, attaches each card payment's enabled cards, drops unusable
 * platform payments, ensures a selection and asks for a cost estimate. Any exception escapes load
 * and goes to the catch in the interactor.
 */
package app.payment.afterorder

import cz.pridador.base.api.payment.navigation.model.AfterOrderParams
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import mvi.awaitResult

class AfterOrderPaymentsLoader(
    private val interactor: AfterOrderPaymentInteractor,
    private val params: AfterOrderParams
) {
    suspend fun load(flow: FlowCollector<Any?>) {
        // Emitted before any fetching, so collectors see it ahead of the result.
        flow.emit(interactor.stateFlow)
        val user = interactor.userRepository.authorization.value.authorizedOrNull() as BasicAuthUserWeb?
        val paymentDataResult = interactor.repository.fetchAfterOrderPayments(
            params.orderId,
            params.invoiceId
        )
        // Cards of every card payment are requested up front and awaited while mapping the payments
        val cardPaymentDeferredMap = paymentDataResult.payments
            .filterIsInstance<AfterOrderPaymentMethod.CardPayment>()
            .associateBy(
                { payment -> payment.id },
                { payment ->
                    coroutineScope {
                        // Entries are keyed by payment id, and the mapping below looks cards up by
                        // the same id; with duplicate ids the later payment's entry is kept.
                        async { interactor.paymentCardsRepository.getPaymentCards(user, payment) }
                    }
                }
            )
        // Platform payments are dropped when offered but not usable on this device
        val hidePlatformPayment =
            paymentDataResult.payments.any { it is AfterOrderPaymentMethod.PlatformPayment } &&
                !interactor.canUsePlatformPayment.awaitResult().getOrDefault(false)
        // mapNotNull removes hidden platform payments. A card payment gets its first enabled card
        // as selectedCard: cards [disabled A, enabled B] give B and hasPaymentCards true, while
        // all-disabled cards give null and false.
        var paymentDataList = paymentDataResult.payments.mapNotNull { payment ->
            val deferredResult = cardPaymentDeferredMap[payment.id]?.await()
                ?.filter { paymentCard -> paymentCard.isEnabled }
            when {
                payment is AfterOrderPaymentMethod.PlatformPayment && hidePlatformPayment -> null
                payment is AfterOrderPaymentMethod.CardPayment -> payment.copy(
                    selectedCard = deferredResult?.firstOrNull(),
                    hasPaymentCards = deferredResult != null && deferredResult.isNotEmpty()
                )
                else -> payment
            }
        }
        // Select the first payment method when none is selected
        if (paymentDataList.none { it.selected }) {
            // The match is by id, so every entry sharing the first entry's id becomes selected. An
            // empty list is left as is and makes first() below throw.
            paymentDataList = paymentDataList.map {
                if (it.id == paymentDataList.first().id) it.newWithChangedSelection(true) else it
            }
        }
        val paymentMethod = paymentDataList.first()
        val costEstimate = interactor.loadCostEstimate(
            paymentMethod,
            params.orderId,
            params.invoiceId
        )
        val userName = if (user != null) user.userName else null
        val title = params.resultTitle
        val message = params.resultMessage
        // A method without an estimate, such as a non-card one, falls back to its
        // totalPriceForFreeDelivery, then to the order's priceToPay.
        val newPrice = costEstimate?.newPrice
            ?: paymentMethod.totalPriceForFreeDelivery
            ?: paymentDataResult.priceToPay
        flow.emit(
            interactor.resultHandler.invoke(
                LoadAfterOrderPaymentsResult(
                    params.orderId,
                    userName,
                    paymentDataResult.priceToPay,
                    newPrice,
                    paymentDataList,
                    costEstimate?.costEstimate,
                    title,
                    message
                )
            )
        )
    }
}
