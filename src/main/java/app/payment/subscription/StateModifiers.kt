/*
 * Applies one of a fixed set of state transformations, chosen by caseId, to a value passed in as
 * Any. Most cases cast the input to a specific view-state data class and return a copy with a few
 * fields changed. Others wrap the value, convert it, or only check its type. An input of the wrong
 * type for the chosen case throws ClassCastException.
 */
package app.payment.subscription

import app.feedback.ui.FeedbackAttachments
import app.feedback.ui.FeedbackError
import app.flow.operators.PaymentCardsViewState
import app.intent.flow.BuybackIntroViewState
import app.mapper.intents.DeliveryItemsProvider
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.neo.NeoViewState
import app.personaldata.PersonalDataViewState
import app.reservation.ReservationContent
import app.resource.LocalizedText
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState
import app.ui2.mapValue
import app.viewmodel.effects.OrderAddProductViewState
import app.mvi.OneShotEvent
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems
import cz.pridador.base.feedback.model.data.form.AttachmentItems

/**
 * The case is fixed at construction, so one instance applies the same transformation on every
 * call, and every input must have the type that case expects.
 */
class StateModifiers(val caseId: Int) : (Any) -> Any {

    override fun invoke(param: Any): Any {
        // Values 0 to 28 each select a branch. Any other value, including a negative one, falls to
        // the else branch, which does the same as 28.
        return when (caseId) {
            0 -> (param as SubscriptionPaymentMethodViewState).copy(progressDialogVisible = true)
            1 -> (param as PaymentCardsViewState).copy(progressDialogVisible = true)
            2 -> (param as PaymentCardsViewState).copy(progressDialogVisible = true)
            3 -> (param as PaymentCardsViewState).copy(progressDialogVisible = true)
            // Cases 4 and 5 set progressDialogVisible to false, where cases 1 to 3 set it true.
            // They also clear the card held for removal (case 4) or for renaming (case 5).
            4 -> (param as PaymentCardsViewState).copy(cardActiveForRemove = null, progressDialogVisible = false)
            5 -> (param as PaymentCardsViewState).copy(cardActiveForRename = null, progressDialogVisible = false)
            6 -> (param as BuybackIntroViewState).copy(progressDialogVisible = true)
            7 -> (param as BuybackIntroViewState).copy(progressDialogVisible = true)
            8 -> (param as BuybackIntroViewState).copy(state = PrilaNorEmpty)
            9 -> (param as ReservationContent).copy(message = null)
            10 -> (param as NeoViewState).copy(progressDialogVisible = true)
            // Cases 11 and 12 return a new wrapper object rather than a copy, so the result type
            // differs from the input type.
            11 -> FeedbackAttachments(param as AttachmentItems)
            12 -> FeedbackError(param as LocalizedText)
            // Cases 13 and 17 only check that the input is a String and return Unit; any other
            // type throws.
            13 -> {
                param as String
                Unit
            }
            // toInt truncates toward zero and maps NaN to 0, so 2.9f gives "2" and -1.5f gives
            // "-1".
            14 -> (param as Float).toInt().toString()
            15 -> {
                val state = param as OrderAddProductViewState
                // titleVisible is true only when searchTerm is null or empty: "" gives true, "ab"
                // gives false.
                state.copy(titleVisible = state.searchTerm.isNullOrEmpty(), contentState = PrilaNorEmpty)
            }

            16 -> (param as OrderAddProductViewState).copy(finishActivity = OneShotEvent(true))
            17 -> {
                param as String
                Unit
            }
            18 -> (param as PersonalDataViewState).copy(contentState = PrilaNorEmpty)
            19 -> (param as PersonalDataViewState).copy(progressDialogVisible = true)
            20 -> (param as PersonalDataViewState).copy(progressDialogVisible = true)
            21 -> (param as PersonalDataViewState).copy(progressDialogVisible = true)
            // For each DeliveryTimeItems that mapValue passes to the lambda, a Selected state is
            // kept as is, and a Suggestions state has its suggestions replaced by ErrorResult().
            // Any other state, null included, becomes null.
            22 -> (param as DeliveryItemsProvider).copy(
                items = param.items.mapValue { items: DeliveryTimeItems ->
                    items.copy(
                        deliverySuggestState = when (items.deliverySuggestState) {
                            is DeliverySuggestState.Selected -> items.deliverySuggestState
                            is DeliverySuggestState.Suggestions -> (items.deliverySuggestState as DeliverySuggestState.Suggestions).copy(suggestions = ErrorResult())
                            else -> null
                        }
                    )
                }
            )
            // Same as case 22, but the Suggestions hour is reset to PrilaNorEmpty instead of
            // an error.
            23 -> (param as DeliveryItemsProvider).copy(
                items = param.items.mapValue { items: DeliveryTimeItems ->
                    items.copy(
                        deliverySuggestState = when (items.deliverySuggestState) {
                            is DeliverySuggestState.Selected -> items.deliverySuggestState
                            is DeliverySuggestState.Suggestions -> (items.deliverySuggestState as DeliverySuggestState.Suggestions).copy(suggestions = PrilaNorEmpty)
                            else -> null
                        }
                    )
                }
            )
            // Case 24 replaces the whole items value with PrilaNorEmpty instead of rewriting each
            // entry.
            24 -> (param as DeliveryItemsProvider).copy(items = PrilaNorEmpty)
            // Cases 25 and 26 apply the per-entry rules of cases 23 and 22 respectively to a
            // single DeliveryTimeItems instead of to a provider.
            25 -> (param as DeliveryTimeItems).copy(
                deliverySuggestState = when (param.deliverySuggestState) {
                    is DeliverySuggestState.Selected -> param.deliverySuggestState
                    is DeliverySuggestState.Suggestions -> (param.deliverySuggestState as DeliverySuggestState.Suggestions).copy(suggestions = PrilaNorEmpty)
                    else -> null
                }
            )
            26 -> (param as DeliveryTimeItems).copy(
                deliverySuggestState = when (param.deliverySuggestState) {
                    is DeliverySuggestState.Selected -> param.deliverySuggestState
                    is DeliverySuggestState.Suggestions -> (param.deliverySuggestState as DeliverySuggestState.Suggestions).copy(suggestions = ErrorResult())
                    else -> null
                }
            )
            27 -> (param as OblaVelPromoUnauthorizedViewState).copy(state = PrilaNorEmpty)
            28 -> (param as OblaVelPromoUnauthorizedViewState).copy(progressDialogVisible = true)
            else -> (param as OblaVelPromoUnauthorizedViewState).copy(progressDialogVisible = true)
        }
    }
}
