/*
 * Builds the payment sections for a subscription from the methods loaded for the form and passes
 * them to the context's actions. Each loaded method becomes one section listing its stored payment
 * methods, with an optional save entry placed first. The context must hold a PaymentMethodsService
 * and an OblaVelActions, or the casts fail.
 */
package payment.subscription.mapping

import app.afterorder.payment.PaymentMethodsService
import app.cache.KeyedItemList
import app.cache.extractNestedStringOrNull
import app.checkout3.PaymentMiscLabels
import app.drawing.ActionModelHolder
import app.payment.subscription.OblaVelActions
import app.resource.LocalizedText
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelStoredPaymentMethod
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethodSection
import cz.pridador.base.utils.form.model.data.Form

class SubscriptionPaymentSectionsMapper(
    private val context: ActionModelHolder,
    private val form: Form
) {
    /**
     * The code runs in the context's scope, and the qualified reference makes form this mapper's
     * own property rather than any member of context with that name.
     */
    suspend operator fun invoke() = with(context) {
        val subscriptionPaymentMethods =
            (paymentMethodsRepository as PaymentMethodsService).loadPaymentMethods(
                this@SubscriptionPaymentSectionsMapper.form
            )
        // With more than two methods, every section keeps its own name. With one or two, non-card
        // sections take the generic other-option label; for example, with a card and a bank
        // transfer, the card keeps its name and the bank transfer becomes the other option.
        val showOtherOption = subscriptionPaymentMethods.size > 2
        val paymentSections = KeyedItemList(
            subscriptionPaymentMethods.map { subscriptionPaymentMethod ->
                val sectionTitle =
                    if (subscriptionPaymentMethod.isPaymentCardPayment || showOtherOption) {
                        LocalizedText.asLocalizedText(subscriptionPaymentMethod.name)
                    } else {
                        PaymentMiscLabels.otherOption
                    }
                val paymentMethods =
                    subscriptionPaymentMethod.storedPaymentMethods.map { method ->
                        val storedCard =
                            method as? OblaVelStoredPaymentMethod.StoredCard
                        // A stored card shows its masked number and may replace the icon. Any
                        // other stored method uses its update action's name, or an empty title if
                        // that name is null.
                        val paymentMethodTitle = storedCard?.maskedCardNumber
                            ?: method.updateSubscription.name.orEmpty()
                        PaymentMethod(
                            icon = storedCard?.icon
                                ?: subscriptionPaymentMethod.icon,
                            action = method.updateSubscription,
                            title = LocalizedText.asLocalizedText(paymentMethodTitle)
                        )
                    }.toMutableList()
                // The save entry's title comes from a nested string in its name. If there is none,
                // it is the new-card label for card payments or the section name otherwise.
                // Inserting at index 0 puts the entry ahead of the stored methods.
                subscriptionPaymentMethod.savePaymentMethod?.let { savePaymentMethod ->
                    val savePaymentMethodTitle =
                        savePaymentMethod.name
                            .extractNestedStringOrNull()
                            ?.let { LocalizedText.asLocalizedText(it) } ?:
                            if (subscriptionPaymentMethod.isPaymentCardPayment) {
                                PaymentMiscLabels.newCardOption
                            } else {
                                LocalizedText.asLocalizedText(subscriptionPaymentMethod.name)
                            }
                    paymentMethods.add(
                        0, PaymentMethod(
                            icon = subscriptionPaymentMethod.icon,
                            action = savePaymentMethod,
                            title = savePaymentMethodTitle,
                            saveCardInformationMessage
                            = subscriptionPaymentMethod.saveCardInformationMessage
                        )
                    )
                }
                PaymentMethodSection(
                    title = sectionTitle,
                    paymentMethods = paymentMethods
                )
            },
            scrollTo = IdentityStateMapper
        )
        (actions as OblaVelActions).invoke(paymentSections)
    }
}
