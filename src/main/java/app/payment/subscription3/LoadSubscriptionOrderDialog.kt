/*
 * Loads the subscription-order dialog for a form and turns its payment methods into sections of
 * selectable options, wrapped in one Output with the other response fields copied through. The
 * mapper supplies both the repository and the base option conversion. When any method has stored
 * payment entries, each method becomes a section holding its base option followed by one option
 * per stored entry. When exactly one method has stored entries, sections with equal names are then
 * sorted and merged. Otherwise all base options go into a single section.
 */
package app.payment.subscription3

import app.cache.KeyedItemList
import app.checkout3.PaymentMiscLabels
import app.mvi.Output
import app.resource.LocalizedText
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodSection
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogDetails
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderStoredPaymentMethod
import cz.pridador.base.utils.form.model.data.Form

/**
 * Holds no state besides the mapper, and the mapper's transform creates a new instance for each
 * form it receives.
 */
internal class LoadSubscriptionOrderDialog(
    private val mapper: PaymentMethodOptionMapper,
) {
    /**
     * The repository fetches by form, so a null form fails here; the result is always exactly one
     * Output.
     */
    suspend operator fun invoke(addToCartFormData: Form?): Output =
        mapper.repository
            .loadSubscriptionOrderDialogInfo(requireNotNull(addToCartFormData))
            .let { response ->
                val hasAtLeastOneStoredCard = response.paymentMethods.any { it.storedPaymentMethods.isNotEmpty() }
                // The section layout depends on whether any method has at least one stored entry.
                val paymentMethodSections: List<OblaVelPaymentMethodSection> =
                    if (hasAtLeastOneStoredCard) {
                        // True only when exactly one method has stored entries; e.g. A with two
                        // cards and B and C with none gives true, while A and B both with cards
                        // gives false.
                        val singleStoredCardMethod =
                            response.paymentMethods.filter { it.storedPaymentMethods.isNotEmpty() }.size == 1
                        // Each section starts with mapper.toOption(method), whose method copy has
                        // no stored entries. Then comes one option per stored entry, whose method
                        // copy holds only that entry; a stored entry that is not a StoredCard
                        // falls back to the method's name and icon.
                        response.paymentMethods.map { paymentMethod ->
                            OblaVelPaymentMethodSection(
                                name =
                                    if (paymentMethod.storedPaymentMethods.isEmpty() && singleStoredCardMethod) {
                                        // Every method without stored entries gets the same shared
                                        // label here, so in the A, B, C example B and C end up
                                        // with equal names and are merged below.
                                        PaymentMiscLabels.otherOption
                                    } else {
                                        // Methods with stored entries, and every method when two
                                        // or more have them, keep their own name.
                                        LocalizedText.fromString(paymentMethod.name)
                                    },
                                items =
                                    KeyedItemList(
                                        listOf(mapper.toOption(paymentMethod)) +
                                            paymentMethod.storedPaymentMethods.map { storedPaymentMethod ->
                                                OblaVelPaymentMethodOption(
                                                    selected = false,
                                                    title =
                                                        LocalizedText.fromString(
                                                            (storedPaymentMethod as? QuickOrderStoredPaymentMethod.StoredCard)
                                                                ?.maskedCardNumber
                                                                ?: paymentMethod.name,
                                                        ),
                                                    iconUrl =
                                                        (storedPaymentMethod as? QuickOrderStoredPaymentMethod.StoredCard)?.icon
                                                            ?: paymentMethod.icon,
                                                    warning = null,
                                                    method =
                                                        paymentMethod.copy(
                                                            storedPaymentMethods =
                                                                listOf(
                                                                    storedPaymentMethod,
                                                                ),
                                                        ),
                                                )
                                            },
                                        null,
                                        IdentityFunction.THIRD_MODE,
                                    ),
                            )
                        }.let { originalSections ->
                            // With a single stored-card method, the sections labelled alike are merged into one.
                            if (singleStoredCardMethod) {
                                // The sort runs before groupBy, which keeps keys in first-seen
                                // order, so the comparator decides the order of merged sections
                                // and of options within each. The cast holds because every item
                                // built above is an OblaVelPaymentMethodOption.
                                originalSections
                                    .sortedWith(PaymentMethodSectionComparator())
                                    .groupBy { it.name }
                                    .map { entry ->
                                        OblaVelPaymentMethodSection(
                                            name = entry.key,
                                            items =
                                                KeyedItemList(
                                                    entry.value.flatMap { section ->
                                                        section.items.items.map { it.item as OblaVelPaymentMethodOption }
                                                    },
                                                    null,
                                                    IdentityFunction.FOURTH_MODE,
                                                ),
                                        )
                                    }
                            } else {
                                // With two or more stored-entry methods, there is one section per
                                // method in response order, and sections with equal names are not
                                // merged.
                                originalSections
                            }
                        }
                    } else {
                        // With no stored entries anywhere, one section is built from
                        // LocalizedText.fromString("") and holds every method's base option in
                        // response order.
                        listOf(
                            OblaVelPaymentMethodSection(
                                name = LocalizedText.fromString(""),
                                items =
                                    KeyedItemList(
                                        response.paymentMethods.map { mapper.toOption(it) },
                                        null,
                                        IdentityFunction.SECOND_MODE,
                                    ),
                            ),
                        )
                    }
                // Only paymentMethods is rebuilt; every other dialog field is taken unchanged from
                // the response.
                Output(
                    OblaVelOrderDialogDetails(
                        isVouchersEnabled = response.isVouchersEnabled,
                        items = response.items,
                        totalPrice = response.totalPrice,
                        totalPriceFormatted = response.totalPriceFormatted,
                        voucherCode = response.voucherCode,
                        paymentMethods = KeyedItemList(paymentMethodSections, null, IdentityFunction.FIRST_MODE),
                        orderFinishUrl = response.orderFinishUrl,
                        conditionsDescription = response.conditionsDescription,
                        subscriptionType = response.subscriptionType,
                    ),
                )
            }
}
