/*
 * Forwards values to a downstream collector, with a fixed integer mode choosing one behavior per
 * instance: filtering by intent type, pulling out one field of an intent, building calculator
 * actions from an intent plus the current view state, unwrapping an Authorization, or turning
 * locale settings into a sorted menu. Most modes expect a Pair whose first element is an intent
 * and whose second is a view state. A value of the wrong type fails with ClassCastException rather
 * than being dropped. Each call emits at most once.
 */
package app.complaint.detail

import app.cache.toKeyedItemList
import app.forms2.ReservationInput
import app.installments.ChangeDownPayment
import app.installments.ChangeMonthCount
import app.installments.ChangeOptions
import app.locale.resourcesFor
import app.resource.LocalizedText
import app.richtext.RangeFormat
import app.richtext.SingleFormattedTextResource
import app.selection.ItemSelector
import app.session.AuthorizationWrapper
import app.shop.emit.InstallmentsCalculatorViewState
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelIntent
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent
import cz.pridador.base.lib.settings.model.data.locale.UserLocaleSetting
import kotlinx.coroutines.flow.FlowCollector

// Filters or maps incoming values before passing them on; [mode] picks which transformation applies.
class ComplaintCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * The owner argument is never read; this constructor always selects mode 27, the locale-menu
     * mapping.
     */
    constructor(downstream: FlowCollector<Any?>, owner: AuthorizationWrapper) : this(downstream, 27)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The intent is cast without a type test, so this mode works only if every value
                // it receives carries an OnReservationClicked intent; any other intent throws.
                val clicked = (value as Pair<*, *>).first as ComplaintDetailIntent.OnReservationClicked
                val onGetParcelLockersClick =
                    clicked.acceptMethod.reservation?.reservation?.onGetParcelLockersClick
                val createReservationForm =
                    clicked.acceptMethod.reservation?.reservation?.onCreateParcelLockerReservationClick?.form
                val reservationForm = clicked.acceptMethod.reservationAction?.form
                // All three parts must be present. If any one is null, for example when
                // reservationAction is absent, the click is swallowed and nothing is emitted.
                val input = if (onGetParcelLockersClick != null && createReservationForm != null && reservationForm != null) {
                    ReservationInput(onGetParcelLockersClick, createReservationForm, reservationForm)
                } else {
                    null
                }
                if (input != null) downstream.emit(input)
            }
            1 -> {
                // The data is cast to a nullable type, so a view state with no loaded data yields
                // no share text and no emission instead of failing.
                val type = ((value as Pair<*, *>).second as ComplaintDetailViewState).state.data as ComplaintDetailType?
                val shareText = type?.shareText
                if (shareText != null) downstream.emit(shareText)
            }
            // Modes 2 to 5 forward the whole Pair unchanged only when the intent is of the named
            // kind; any other value is dropped.
            2 -> if ((value as Pair<*, *>).first is OrderDropshipmentCancelIntent.OnViewInitialized) downstream.emit(value)
            3 -> if ((value as Pair<*, *>).first is OrderDropshipmentCancelIntent.OnNavigationClicked) downstream.emit(value)
            4 -> if ((value as Pair<*, *>).first is OrderDropshipmentCancelIntent.OnCancelClicked) downstream.emit(value)
            5 -> if ((value as Pair<*, *>).first is OrderDropshipmentCancelIntent.OnSheetClosed) downstream.emit(value)
            // Modes 6 to 8 cast without checking, so each works only on values whose intent
            // already has the matching kind, as after the filter modes 2 to 4.
            6 -> downstream.emit(((value as Pair<*, *>).first as OrderDropshipmentCancelIntent.OnViewInitialized).form)
            7 -> downstream.emit(((value as Pair<*, *>).first as OrderDropshipmentCancelIntent.OnNavigationClicked).reference)
            8 -> downstream.emit(((value as Pair<*, *>).first as OrderDropshipmentCancelIntent.OnCancelClicked).appAction)
            // Modes 9, 10 and 13 apply the same OnViewInitialized filter and behave identically.
            9 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnViewInitialized) downstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnViewInitialized) downstream.emit(value)
            11 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnNavigation) downstream.emit(value)
            12 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnReload) downstream.emit(value)
            13 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnViewInitialized) downstream.emit(value)
            14 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnDismissed) downstream.emit(value)
            15 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnDownPaymentChanged) downstream.emit(value)
            16 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnMonthCountOptionSelected) downstream.emit(value)
            17 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnInstallmentOptionSelected) downstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnMoreInfoClicked) downstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is InstallmentsCalculatorIntent.OnConfirmed) downstream.emit(value)
            // Modes 20 and 21 unwrap one field each and, like modes 6 to 8, rely on the intent
            // already having the matching kind.
            20 -> downstream.emit(((value as Pair<*, *>).first as InstallmentsCalculatorIntent.OnViewInitialized).form)
            21 -> downstream.emit(((value as Pair<*, *>).first as InstallmentsCalculatorIntent.OnNavigation).navigation)
            22 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as InstallmentsCalculatorIntent.OnDownPaymentChanged
                // With no loaded calculator state no ChangeDownPayment can be built, so the new
                // value is dropped; modes 23 and 24 follow the same rule for month count and
                // option changes.
                val state = (pair.second as InstallmentsCalculatorViewState).calculatorInfo.data as InstallmentCalculatorState?
                val action = if (state != null) ChangeDownPayment(intent.newValue, state) else null
                if (action != null) downstream.emit(action)
            }
            23 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as InstallmentsCalculatorIntent.OnMonthCountOptionSelected
                val state = (pair.second as InstallmentsCalculatorViewState).calculatorInfo.data as InstallmentCalculatorState?
                val action = if (state != null) ChangeMonthCount(intent.option, state) else null
                if (action != null) downstream.emit(action)
            }
            24 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as InstallmentsCalculatorIntent.OnInstallmentOptionSelected
                val state = (pair.second as InstallmentsCalculatorViewState).calculatorInfo.data as InstallmentCalculatorState?
                val action = if (state != null) ChangeOptions(intent.option, state) else null
                if (action != null) downstream.emit(action)
            }
            25 -> {
                // Mode 25 takes the first option marked selected. For options A (not selected) and
                // B (selected), B's details.moreInformation is emitted; if no option is selected,
                // the options are null, or the details or moreInformation are null, nothing is
                // emitted.
                val state = ((value as Pair<*, *>).second as InstallmentsCalculatorViewState).calculatorInfo.data as InstallmentCalculatorState?
                val moreInformation = state?.installmentOptions?.values
                    ?.firstOrNull { (it as InstallmentOption).isSelected }
                    ?.let { (it as InstallmentOption).details }
                    ?.moreInformation
                if (moreInformation != null) downstream.emit(moreInformation)
            }
            // In both handled cases the payload is emitted, so downstream does not learn whether
            // the user was authorized.
            26 -> when (val authorization = value as Authorization<*>) {
                is Authorization.Authorized -> downstream.emit(authorization.data)
                is Authorization.Unauthorized -> downstream.emit(authorization.data)
            }
            27 -> {
                // The element type of the list cannot be checked at runtime, so a list of other
                // elements passes this cast and fails later, during sorting or mapping.
                @Suppress("UNCHECKED_CAST")
                val items = (value as List<UserLocaleSetting>)
                    .sortedWith(ItemSelector(6))
                    .map { setting ->
                        val selected = setting.selected
                        // Each setting becomes a selectable label built from its locale name with
                        // no range formats and its selected flag, with a copy of the setting
                        // attached as data for later use.
                        MenuItem.SelectableLabelButton(
                            SingleFormattedTextResource(
                                LocalizedText.fromString(setting.userLocale.name),
                                listOf<RangeFormat>(),
                            ),
                            null,
                            setting.userLocale.resourcesFor(),
                            null,
                            selected,
                            null,
                            data = setting.copy(selected = selected),
                            testTag = "MenuLocaleItem",
                        )
                    }
                    .toKeyedItemList()
                // One keyed list is emitted per incoming list; an empty list still produces an
                // emission, an empty menu.
                downstream.emit(items)
            }
            // Mode 28 and any mode not listed above pass the value through unchanged.
            28 -> downstream.emit(value)
            else -> downstream.emit(value)
        }
    }
}
