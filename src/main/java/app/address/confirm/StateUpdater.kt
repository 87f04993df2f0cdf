/*
 * Updates one field of an immutable UI state with a text value and returns the new state, choosing
 * the field and state type by an index fixed at construction. Each instance works as a function
 * from Any to Any: the caller passes the current state, and invoke casts it to the type its index
 * expects. It then builds a copy with s in the matching field, often recomputing a validity or
 * enable flag from the other fields. A few indices return something else: a LinkInfo cut from s, a
 * keyed string, or Unit after a call on the target.
 */
package app.address.confirm

import app.cache.KeyedItem
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliverySuggestState
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import app.feedback4.FeedbackSectionState
import input.TextInputState
import app.navigation.compose.LinkInfo
import app.quavidex.QuaviDexViewState
import app.resource.LocalizedText
import app.resource.fromString
import app.flow18.MyReviewListViewState
import app.strings5.LockerStrings
import values.asPhone

/**
 * Applies the text [s] to one of several kinds of state; [index] picks which one.
 */
class StateUpdater(@JvmField val s: String, @JvmField val index: Int) : (Any) -> Any {

    /**
     * Builds the same updater as the primary constructor; the view model argument is not stored.
     */
    constructor(s: String, viewModel: Box2BoxSummaryViewModel, index: Int) : this(s, index)

    /**
     * The index and target type must match, because a mismatched target fails its cast with
     * ClassCastException.
     */
    override fun invoke(target: Any): Any = when (index) {
        // Cases 0 to 2 set one address field and mark the form valid only when street, city and
        // zip are all non-blank after the change. For example, street "Main", city "" and zip
        // typed "12345" give isValid false.
        0 -> {
            val items = target as ConfirmDeliveryAddressItems
            items.copy(
                zip = s,
                zipCodeStatus = !s.isBlank(),
                isValid = !items.street.isBlank() && !items.city.isBlank() && !s.isBlank()
            )
        }
        1 -> {
            val items = target as ConfirmDeliveryAddressItems
            items.copy(
                street = s,
                streetStatus = !s.isBlank(),
                isValid = !s.isBlank() && !items.city.isBlank() && !items.zip.isBlank()
            )
        }
        2 -> {
            val items = target as ConfirmDeliveryAddressItems
            items.copy(
                city = s,
                cityStatus = !s.isBlank(),
                isValid = !items.street.isBlank() && !s.isBlank() && !items.zip.isBlank()
            )
        }
        3 -> {
            val state = target as QuaviDexViewState
            val searchState = state.searchViewState
            // The test is isEmpty, not isBlank, so a text of spaces is still shown as the
            // placeholder.
            val searchHint = if (s.isEmpty()) LockerStrings.searchPlaceOrAddress else LocalizedText.fromString(s)
            state.copy(searchViewState = searchState.copy(
                selectedValue = s,
                placeholder = searchHint))
        }
        4 -> {
            val state = target as FeedbackSectionState
            // A null formState stays null, so the name is dropped when no form exists; case 5 does
            // the same for email.
            state.copy(formState = state.formState?.copy(name = s))
        }
        5 -> {
            val state = target as FeedbackSectionState
            state.copy(formState = state.formState?.copy(email = s))
        }
        6 -> {
            val items = target as DeliveryTimeItems
            val deliverySuggestState = items.deliverySuggestState
            // A Selected state is kept as is, Suggestions gets s as the first property of its
            // copy, and any other value, null included, becomes null.
            items.copy(deliverySuggestState = when (deliverySuggestState) {
                is DeliverySuggestState.Selected -> deliverySuggestState
                is DeliverySuggestState.Suggestions -> deliverySuggestState.copy(s)
                else -> null
            })
        }
        // MatchResult.range is inclusive, so end is one past the last matched character. For
        // example, range 4..9 yields substring(4, 10) and LinkInfo(start 4, end 10). The range
        // must lie inside s, or substring throws.
        7 -> (target as MatchResult).let {
            val start = it.range.first
            val end = it.range.last + 1
            LinkInfo(s.substring(start, end), start, end)
        }
        // Cases 8 and 9 act on the target rather than copying it, and return Unit whatever the
        // call yields.
        8 -> {
            (target as s9.h_2).c(0, s)
            Unit
        }
        9 -> {
            (target as s9.h_2).c(0, s)
            Unit
        }
        10 -> {
            val items = target as ConfirmOrderItems
            val nameValue = items.nameValue?.copy(value = s)
            // Confirm is enabled only when both name and position are non-blank and at least one
            // order is selected; a null positionValue counts as blank.
            val isConfirmEnabled = !s.isBlank() && !items.positionValue?.value.isNullOrBlank() &&
                items.orders.confirmOrders.any { it.isSelected }
            items.copy(nameValue = nameValue, isConfirmEnabled = isConfirmEnabled)
        }
        11 -> {
            val items = target as ConfirmOrderItems
            val positionValue = items.positionValue?.copy(value = s)
            val isConfirmEnabled = !s.isBlank() && !items.nameValue?.value.isNullOrBlank() &&
                items.orders.confirmOrders.any { it.isSelected }
            items.copy(positionValue = positionValue, isConfirmEnabled = isConfirmEnabled)
        }
        // For example, s "card" and key "42" give "payment-card-42".
        12 -> "payment-$s-${(target as KeyedItem).key}"
        13 -> (target as TextInputState).copy(text = s)
        14 -> {
            val items = target as Box2BoxRecipientItems
            // A missing phone also counts as an error, because a null phone makes value null and
            // isNullOrEmpty true.
            val isErrorPhone = items.phone?.state is ValidationState.Invalid || items.phone?.value.isNullOrEmpty()
            items.copy(
                name = items.name?.copy(value = s),
                isContinueEnabled = s.isNotEmpty() && !isErrorPhone
            )
        }
        15 -> {
            val items = target as Box2BoxSummaryItems
            val form = items.billingForm
            val street = form.street
            // A required field is valid only when non-blank, and an optional one is always valid.
            // For example, a required street set to "  " gets state false. Cases 16, 17, 19 and 20
            // follow the same rule.
            val component2 = street?.copy(value = s, state = (street.isRequired && !s.isBlank()) || !street.isRequired)
            val newForm = form.copy(street = component2)
            items.copy(billingForm = newForm, isFormValid = Box2BoxSummaryViewModel.isBillingFormValid(newForm))
        }
        16 -> {
            val items = target as Box2BoxSummaryItems
            val form = items.billingForm
            val city = form.city
            val component2 = city?.copy(value = s, state = (city.isRequired && !s.isBlank()) || !city.isRequired)
            val newForm = form.copy(city = component2)
            items.copy(billingForm = newForm, isFormValid = Box2BoxSummaryViewModel.isBillingFormValid(newForm))
        }
        17 -> {
            val items = target as Box2BoxSummaryItems
            val form = items.billingForm
            val name = form.name
            val component2 = name?.copy(value = s, state = (name.isRequired && !s.isBlank()) || !name.isRequired)
            val newForm = form.copy(name = component2)
            items.copy(billingForm = newForm, isFormValid = Box2BoxSummaryViewModel.isBillingFormValid(newForm))
        }
        18 -> {
            val items = target as Box2BoxSummaryItems
            val form = items.billingForm
            // Only the prefix is reformatted with asPhone; isFormValid is carried over unchanged.
            val component2 = form.phonePrefix?.copy(value = s.asPhone())
            val newForm = form.copy(phonePrefix = component2)
            items.copy(billingForm = newForm)
        }
        19 -> {
            val items = target as Box2BoxSummaryItems
            val form = items.billingForm
            val vatIdentificationNumber = form.vatIdentificationNumber
            val component2 = vatIdentificationNumber?.copy(value = s, state = (vatIdentificationNumber.isRequired && !s.isBlank()) || !vatIdentificationNumber.isRequired)
            val newForm = form.copy(vatIdentificationNumber = component2)
            items.copy(billingForm = newForm, isFormValid = Box2BoxSummaryViewModel.isBillingFormValid(newForm))
        }
        20 -> {
            val items = target as Box2BoxSummaryItems
            val form = items.billingForm
            val identificationNumber = form.identificationNumber
            val component2 = identificationNumber?.copy(value = s, state = (identificationNumber.isRequired && !s.isBlank()) || !identificationNumber.isRequired)
            val newForm = form.copy(identificationNumber = component2)
            items.copy(billingForm = newForm, isFormValid = Box2BoxSummaryViewModel.isBillingFormValid(newForm))
        }
        21 -> {
            val summary = target as QuickOrderSummary
            // Matching ignores case and removes every equal code. For example, s "ABC" removes
            // both "abc" and "Abc".
            val newVouchers = summary.vouchers.filterNot { voucher -> voucher.code.equals(s, true) }
            summary.copy(vouchers = newVouchers)
        }
        22 -> (target as BuybackUserInfoItems).run { copy(phonePrefix = phonePrefix?.copy(value = s.asPhone())) }
        23 -> (target as BuybackUserInfoItems).run { copy(taxIdentificationNumber = taxIdentificationNumber?.copy(value = s)) }
        24 -> (target as BuybackUserInfoItems).run { copy(identificationNumber = identificationNumber?.copy(value = s)) }
        // isVatPayerChecked is true only when s reads "true" in any letter case; any other text
        // gives false.
        25 -> (target as BuybackUserInfoItems).run { copy(isVatPayer = isVatPayer?.copy(value = s.asPhone()), isVatPayerChecked = s.toBoolean()) }
        // Cases 22 to 28 copy only the one field; a null field stays null.
        26 -> (target as BuybackUserInfoItems).run { copy(name = name?.copy(value = s)) }
        27 -> (target as PrideRexItems).run { copy(email = email?.copy(value = s)) }
        28 -> (target as PrideRexItems).run { copy(competitionLink = competitionLink?.copy(value = s)) }
        else -> (target as MyReviewListViewState).copy(pendingReviewItems = s)
    }
}
