/*
 * Copies one of many screen states so that it carries [text] as a one-shot message, with [variant]
 * choosing both the expected state type and which fields change. Most branches set an error event
 * wrapped in OneShotEvent and clear isLoading. The rest differ in which event field they use, the
 * kind of message, or whether they also reset data or navigate back. Variant 0 is the one the Box
 * for Box list mapper uses for ProductPageState.
 */
package app.box2box.actions

import app.viewmodel.effects.OrderAddProductViewState
import obroren.ObroRenViewState
import app.b2b.attachments2.B2bAttachmentsViewState
import buyback.BuybackListState
import app.intent.flow.BuybackIntroViewState
import checkout.ModifierState
import app.comparison.flow.ComparisonViewState
import app.complaint.changedescription.ComplaintChangeDescriptionViewState
import cz.pridador.base.utils.navigation.command.GoBackCommand
import app.feedback4.FeedbackSectionState
import functions.ValueFunction
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import app.ui.message.WarningEventMessage
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import mvi.TextEventFactory
import app.flow.collect2.UnavailableOrderActionViewState
import app.flow.operators.PaymentCardsViewState
import app.personaldata.PersonalDataViewState
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState
import app.resource.LocalizedText
import app.flow.collect.SplitOrderViewState

/**
 * Copies a screen state so that it shows [text] as a one-shot message; [variant] selects the screen.
 */
class ScreenBririNo(
    @JvmField val text: LocalizedText,
    @JvmField val variant: Int,
) : ValueFunction {

    /**
     * The incoming value must match the state type of the chosen variant, otherwise the cast
     * throws ClassCastException. The original state object is left as it is and a copy is
     * returned.
     */
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> (o as ProductPageState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Only this branch puts the text into a nested form state, as a toast built by
        // TextEventFactory(text, 14). When formState is null, the safe call keeps it null, so the
        // copy carries no toast.
        1 -> {
            val state = o as FeedbackSectionState
            val formState = state.formState
            state.copy(formState = formState?.copy(toast = TextEventFactory(text, 14)))
        }
        2 -> (o as ObroRenViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Variants 3, 4 and 5 build identical copies of a BuybackIntroViewState.
        3 -> (o as BuybackIntroViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        4 -> (o as BuybackIntroViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        5 -> (o as BuybackIntroViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        6 -> (o as OrderAddProductViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Unlike variant 6, this copy leaves isLoading as it was.
        7 -> (o as OrderAddProductViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
        )
        8 -> (o as ComparisonViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Replaces the data with an empty holder while keeping isLoading, whereas variant 10 keeps
        // the data and clears isLoading.
        9 -> (o as B2bAttachmentsViewState).copy(
            dataState = EmptyDataHolder<Nothing>(),
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
        )
        10 -> (o as B2bAttachmentsViewState).copy(
            isLoading = false,
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
        )
        // PersonalDataViewState takes the message through messageEvent rather than errorEvent, so
        // success and error share one field. Variants 11 and 13 show an error, and variants 12 and
        // 14 show a success.
        11 -> (o as PersonalDataViewState).copy(
            messageEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        12 -> (o as PersonalDataViewState).copy(
            messageEvent = OneShotEvent(SuccessEventMessage(text, null)),
            isLoading = false,
        )
        13 -> (o as PersonalDataViewState).copy(
            messageEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Besides the success message, this copy sets a GoBackCommand as finishViewCommand.
        14 -> (o as PersonalDataViewState).copy(
            messageEvent = OneShotEvent(SuccessEventMessage(text, null)),
            isLoading = false,
            finishViewCommand = GoBackCommand(),
        )
        15 -> (o as PaymentCardsViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        16 -> (o as PaymentCardsViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        17 -> (o as UnavailableOrderActionViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Of the UnavailableOrderActionViewState branches, only variant 18 keeps isLoading
        // unchanged.
        18 -> (o as UnavailableOrderActionViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
        )
        19 -> (o as UnavailableOrderActionViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Variants 20 and 21 produce the same error copy of a ModifierState through its
        // messageEvent field.
        20 -> (o as ModifierState).copy(
            messageEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        21 -> (o as ModifierState).copy(
            messageEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Variant 22 is the only one that produces a WarningEventMessage.
        22 -> (o as ModifierState).copy(
            messageEvent = OneShotEvent(WarningEventMessage(text, null)),
            isLoading = false,
        )
        23 -> (o as SplitOrderViewState).copy(
            isLoading = false,
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
        )
        // Like variant 9, this empties dataState and leaves isLoading untouched.
        24 -> (o as SplitOrderViewState).copy(
            dataState = EmptyDataHolder<Nothing>(),
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
        )
        25 -> (o as OblaVelPromoUnauthorizedViewState).copy(
            isLoading = false,
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
        )
        26 -> (o as ComplaintChangeDescriptionViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        27 -> (o as ComplaintChangeDescriptionViewState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        // Variant 28 and every variant not listed above, including negative ones, copy a
        // BuybackListState in the same way.
        28 -> (o as BuybackListState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
        else -> (o as BuybackListState).copy(
            errorEvent = OneShotEvent(ErrorEventMessage(text, null)),
            isLoading = false,
        )
    }
}
