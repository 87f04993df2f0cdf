/*
 * Packs many small functions into one function object whose behaviour is picked by an integer
 * kind. Kinds 0 and 1 mutate the builder object passed in and return Unit. The remaining kinds
 * read a payment screen state and return one of its fields or a value derived from it. Every
 * branch casts its argument without checking, so a caller must pair each kind with the matching
 * state type or the cast throws. The two builder kinds are shared as companion singletons, and
 * kind 1 reuses the kind-0 singleton.
 */
package app.payment.ui2

import afterorder.AfterOrderContent
import afterorder.AfterOrderViewState
import cardpayment.CardPaymentState
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogDetails
import orderpayment.OrderPaymentState
import paymentmethods.PaymentMethodsState
import places.PlaceEntry
import quickorderstate.QuickOrderState
import subscriptionorder.SubscriptionOrderState

/** Navigation builder blocks and selectors over payment screen states, chosen by [kind]. */
class NavigationActions(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val popUpTo = o as u7.l0_2
            popUpTo.a = false
            Unit
        }

        1 -> {
            // Passes the shared kind-0 instance to the builder's a call, so that instance is the
            // block the builder receives.
            val builder = o as u7.b0_2
            builder.a(0, notInclusive)
            builder.c = false
            Unit
        }

        2 -> (o as AfterOrderViewState).dialog
        // Null when content holds no AfterOrderContent; kind 4 reports the same condition as a
        // Boolean.
        3 -> ((o as AfterOrderViewState).content.dataOrNull() as AfterOrderContent?)?.actions
        4 -> ((o as AfterOrderViewState).content.dataOrNull() as AfterOrderContent?) != null
        5 -> ((o as AfterOrderViewState).content.dataOrNull() as AfterOrderContent?)?.title
        6 -> (o as AfterOrderViewState).content
        7 -> (o as OrderPaymentState).progress
        8 -> (o as OrderPaymentState).title
        9 -> (o as OrderPaymentState).message
        10 -> (o as OrderPaymentState).data
        11 -> (o as SubscriptionOrderState).error
        12 -> (o as SubscriptionOrderState).isProcessing
        13 -> {
            val details = (o as SubscriptionOrderState).details.dataOrNull() as OblaVelOrderDialogDetails?
            details?.conditionsDescription
        }

        14 -> {
            val details = (o as SubscriptionOrderState).details.dataOrNull() as OblaVelOrderDialogDetails?
            details?.totalPriceFormatted
        }

        15 -> (o as SubscriptionOrderState).details
        16 -> (o as PaymentMethodsState).selected
        17 -> (o as PaymentMethodsState).methods
        18 -> {
            val state = o as PaymentMethodsState
            // True while either a refresh or a load is in progress.
            state.isRefreshing || state.isLoading
        }

        19 -> (o as PaymentMethodsState).isLoading
        20 -> (o as PaymentMethodsState).message
        21 -> (o as CardPaymentState).card
        22 -> (o as CardPaymentState).form
        23 -> (o as CardPaymentState).card
        24 -> {
            (o as PlaceEntry).place
            null
        }

        25 -> {
            (o as PlaceEntry).place
            null
        }

        26 -> (o as QuickOrderState).dialog
        // Every kind not listed, above 27 or negative, reaches the else branch after this one and
        // is read as a QuickOrderState summary.
        27 -> (o as QuickOrderState).order
        else -> (o as QuickOrderState).summary
    }

    companion object {
        @JvmField
        val notInclusive = NavigationActions(0)

        @JvmField
        val navigateKeepingStack = NavigationActions(1)
    }
}
