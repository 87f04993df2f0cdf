/*
 * Applies a chosen payment by reading the first available values of the associations, the groups
 * and the order info, plus the current card holder. It then delegates card resolution and event
 * building to PaymentCardRepository. Every path that does not throw emits exactly one value to the
 * collector: the current state after clearing or applying the payment, or the handler result for a
 * web command. Missing data or a missing association makes it throw instead.
 */
package app.delivery.payment2

import app.delivery.resource.DeliveryPaymentTexts
import app.fetch.DeliveryPaymentViewModel
import app.mvi.ResolvableOperation
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.deliverypayment.model.data.association.DeliveryPaymentAssociations
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedPayment
import cz.pridador.base.lib.deliverypayment.model.data.info.OrderInfo
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Applies the payment chosen in [selection]: reads the loaded associations and
 * delivery-payment groups, resolves the payment card info and either navigates to
 * the payment's limited-text page or stores the selection together with its
 * additional events. Finally emits the current state.
 */
class PaymentSelectionLambda(
    private val repository: PaymentCardRepository,
    private val selection: DeliveryVariantsStep,
    private val cardInfoState: StateFlow<CardInfoHolder?>,
) {
    suspend operator fun invoke(sender: FlowCollector<Any?>) {
        val viewState = repository.viewState
        // The cast needs the repository to be a DeliveryPaymentViewModel; any other Marker fails
        // here.
        val marker = repository.repository as DeliveryPaymentViewModel

        val associationsState = marker.associations.first()
        val deliveryPaymentGroupsState = marker.deliveryPaymentGroups.first()

        val associationId = selection.paymentId
        // A null id clears the payment before the load check, so deselecting works even while the
        // data is not loaded.
        if (associationId == null) {
            marker.clearPayment()
            sender.emit((viewState.operation as ResolvableOperation).currentState)
            return
        }

        // Both states must be Success; any other state, such as loading or an error, throws with
        // both states in the message.
        if (associationsState !is ResourceState.Success ||
            deliveryPaymentGroupsState !is ResourceState.Success
        ) {
            throw Exception(
                "Associations or deliveryPaymentGroups not loaded, their state is " +
                    associationsState + " and " + deliveryPaymentGroupsState
            )
        }

        val paymentGroups =
            deliveryPaymentGroupsState.data as DeliveryPaymentGroups
        val deliveryPaymentAssociations =
            associationsState.data as DeliveryPaymentAssociations

        // The same paymentId serves as both the association id and the payment id.
        val association = deliveryPaymentAssociations.associationList
            .firstOrNull { it.id == associationId }
        val payment = paymentGroups.payments?.first { it.id == associationId }

        if (association == null || payment == null) {
            throw Exception("Association or payment not found")
        }

        // When getData yields null, the card lookup gets null order info and can only use the
        // holder.
        val data = marker.orderInfo.first().getData()
        val orderInfo = data as OrderInfo?

        val value = cardInfoState.value

        val paymentCardInfo = repository.resolvePaymentCardInfo(
            payment, orderInfo, value,
        )

        // The stored selection keeps the resolved card info even when forceCardSelection hides it
        // from the event builder. paymentId was checked for null above.
        val selectedPayment = SelectedPayment(
            selection.paymentId!!,
            paymentCardInfo,
        )

        // The article URL takes priority over limitedText. For example, if both are set, only the
        // full-screen page load is built.
        val webCommand: NavCommand? = if (payment.limitedTextArticleUrl?.isNotEmpty() == true) {
            repository.webNavigationRouter.createWebCommand(
                WebParams(
                    WebParams.WebRequest.Load(payment.limitedTextArticleUrl!!),
                    WebParams.Style.Screen.FullScreen,
                ),
            )
        } else if (payment.limitedText?.isNotEmpty() == true) {
            // The body is the limitedText, and the title is the all-options label.
            repository.webNavigationRouter.createWebInfoCommand(
                DeliveryPaymentTexts.allOptionsLabel,
                payment.limitedText!!,
                null,
            )
        } else {
            null
        }

        // With a web command, the payment is not applied and no additional events are built; the
        // handler's result is emitted instead of the current state.
        if (webCommand != null) {
            sender.emit(repository.onCommand(webCommand))
            return
        }

        // Without card info the additional events offer the card selection dialog.
        val paymentCardInfo2 = if (selection.forceCardSelection) null else paymentCardInfo
        val additionalEvents = repository.buildAdditionalEvents(
            payment, paymentCardInfo2, association, paymentGroups,
            repository.actionResolvingProvider,
        )
        // The payment is stored with its events before the current state is emitted.
        marker.applyPayment(selectedPayment, additionalEvents)
        sender.emit((viewState.operation as ResolvableOperation).currentState)
    }
}
