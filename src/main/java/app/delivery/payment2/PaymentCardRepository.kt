/*
 * Supplies the payment-card lookup and the additional-event list that PaymentSelectionLambda calls
 * after a payment is chosen, and holds the routers, repositories, providers and handlers that
 * lambda reads from it. Card info is resolved first, from the card holder or else from the order's
 * main card, and its result decides whether buildAdditionalEvents adds the card picker. Neither
 * method keeps state between calls; each reads the current authorization value or the current card
 * list when it runs. The transform step passes every upstream value through unchanged.
 */
package app.delivery.payment2

import actionresolving.ActionResolvingProvider
import app.checkout.intents.DeliveryPaymentHandler
import app.dialog.DialogRouter
import app.fetch.Marker
import app.mvi.Transformer
import app.payment.cards.PaymentCardsRepository
import app.payment.cards.list.PaymentCardListRouter
import app.resource.LabelFactory
import app.ui.dispatch.BackPressedEffect
import app.router.auth.UserRepository
import webnavigation.WebNavigationRouter
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.deliverypayment.model.data.association.Association
import cz.pridador.base.lib.deliverypayment.model.data.group.AdditionalEvent
import cz.pridador.base.lib.deliverypayment.model.data.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.data.group.Payment
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentCardInfo
import cz.pridador.base.lib.deliverypayment.model.data.info.OrderInfo
import cz.pridador.base.lib.paymentcard.list.navigation.command.ShowCardSelectionDialogCommand
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Transformer of the delivery-payment step. Resolves the payment card info of a
 * selected payment and builds the additional events the selection needs.
 */
class PaymentCardRepository(
    val repository: Marker,
    val userWebRepository: UserRepository,
    val paymentCardsRepository: PaymentCardsRepository,
    val paymentCardListRouter: PaymentCardListRouter,
    val dialogRouter: DialogRouter,
    val webNavigationRouter: WebNavigationRouter,
    val actionResolvingProvider: ActionResolvingProvider,
    val viewState: BackPressedEffect,
    val onCommand: DeliveryPaymentHandler,
    val onAction: DeliveryPaymentHandler,
) : Transformer {

    /**
     * Builds the additional-event list for the selected payment: the info dialog,
     * the card picker for logged-in users whose card payment has no card info,
     * the web info command and the side effect of the payment option.
     */
    suspend fun buildAdditionalEvents(
        payment: Payment,
        info: PaymentCardInfo?,
        association: Association,
        groups: DeliveryPaymentGroups,
        actionProvider: ActionResolvingProvider,
    ): MutableList<AdditionalEvent> {
        // A fresh list on each call; each step below appends at most one event, so the result
        // holds zero to four entries in the fixed order of the steps.
        val events = ArrayList<AdditionalEvent>()

        // The factory is built per call from the two routers; when one of its methods returns
        // null, that event is left out.
        val commandFactory = PaymentInfoCommandFactory(dialogRouter, webNavigationRouter)
        commandFactory.infoDialogCommand(payment)?.let {
            events.add(AdditionalEvent.DefaultNavCommand(it))
        }

        // The current authorization value is read once here, so a later login does not change a
        // list that is already built.
        val user = userWebRepository.authorization.value
        // For example, an authorized user with a card payment and null info gets the picker, but a
        // guest with the same payment does not. PaymentSelectionLambda passes null here when
        // forceCardSelection is set, so the picker appears even if a card was resolved.
        if (user is Authorization.Authorized && payment.isPaymentCard && info == null) {
            // The association's original price is passed as a Float cost estimate, together with
            // the association id.
            val command = ShowCardSelectionDialogCommand(
                CostEstimationReason.CartPayment(association.originalPriceDecimal.toFloat()),
                association.id,
            )
            events.add(AdditionalEvent.DefaultNavCommand(command))
        }

        commandFactory.webInfoCommand(payment, groups)?.let {
            events.add(AdditionalEvent.DefaultNavCommand(it))
        }

        payment.paymentOption?.let { option ->
            val actionResult = actionProvider.resolve(option).successOrThrow()
            actionResult?.let {
                events.add(AdditionalEvent.DefaultNavCommand(it))
            }
        }

        return events
    }

    /**
     * Resolves the card info of a card payment: the held card, a new card when the
     * holder has none, or the order's main payment card. Only enabled,
     * non-commercial cards of the payment are selected; loading failures give null.
     */
    suspend fun resolvePaymentCardInfo(
        payment: Payment,
        info: OrderInfo?,
        holder: CardInfoHolder?,
    ): PaymentCardInfo? {
        // A payment that is not a card payment never gets card info, so neither the holder nor the
        // order info is read.
        if (!payment.isPaymentCard) return null

        // The holder takes priority over the order. If a holder is present but its card does not
        // match, the order's main card is not tried.
        return if (holder != null) {
            // A holder with no card means a new card, which is returned without loading the card
            // list.
            val card = holder.card ?: return PaymentCardInfo.NewCard
            // Any exception while loading or matching turns into a null result.
            runCatching {
                // first() takes only the first emitted card list, so the lookup does not keep
                // observing.
                val cards = paymentCardsRepository.observeCards(payment.id, false).first()
                // For example, if the held card has id 7 and the list has id 7 but marked
                // commercial or disabled, the result is null.
                val matchingCard = cards.firstOrNull { it.id == card.id }
                    ?.takeIf { !it.isCommercial && it.isEnabled }
                matchingCard?.let {
                    PaymentCardInfo.Selected(
                        it.id,
                        LabelFactory.fromText(it.displayText),
                        null,
                    )
                }
            }.getOrNull()
        } else if (info != null) {
            val mainPaymentCardId = info.mainPaymentCardId
            // With no main card id, no card list is loaded.
            if (mainPaymentCardId == null) {
                null
            } else {
                val matchingCard = runCatching {
                    val cards = paymentCardsRepository.observeCards(payment.id, false).first()
                    // The id is compared after toInt(), inside runCatching, so a failure there
                    // also gives null.
                    cards.firstOrNull { it.id == mainPaymentCardId.toInt() }
                        ?.takeIf { !it.isCommercial && it.isEnabled }
                }.getOrNull()
                if (matchingCard != null) {
                    PaymentCardInfo.Selected(
                        matchingCard.id,
                        LabelFactory.fromText(matchingCard.displayText),
                        null,
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Re-emits each upstream state unchanged and in order.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> = flow {
        this@transform.collect { previousState ->
            emit(previousState)
        }
    }
}
