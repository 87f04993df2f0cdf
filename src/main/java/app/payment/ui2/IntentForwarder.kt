/*
 * One callable stands in for many callbacks: the constructor fixes caseIndex, and each invoke
 * casts its single argument to the type that index expects before using delegate. Plain event
 * branches build an intent from the argument, call delegate once and return Unit, so the caller
 * gets no result. The view-state branches (4, 17 to 19, 23) read loaded data through dataOrNull,
 * let delegate map one part of it, rewrap it in SuccessResult and return the new state for the
 * caller to keep. Nothing is stored between calls, so one instance can be invoked any number of
 * times.
 */
package app.payment.ui2

import app.checkout.intent.AddressEditViewState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.settings.api.model.ThemeMode
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.model.user.data.FormFieldValue
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsIntent
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.SuccessResult
import navigation.reference.NavigationReference
import order.flow.OrderDetailViewState
import app.flow.continuation2.PersonalDataState

// Passes a UI callback argument on to [delegate]; mostly wrapped into the intent chosen by [caseIndex],
// for the state modifier cases the delegate transforms part of the loaded state.
class IntentForwarder(val delegate: (Any?) -> Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The cast in each branch fixes the argument type for that index, so an argument of another
     * type throws ClassCastException. Any index not listed, including negatives and values above
     * 28, reaches the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> { delegate(QuickOrderIntent.OnNavigationReferenceClicked(arg as NavigationReference)); Unit }
        1 -> { delegate(QuickOrderIntent.OnVoucherEntered(arg as String)); Unit }
        // Unlike the intent branches, this one returns whatever delegate returns instead of Unit.
        2 -> delegate(arg as Long)
        3 -> { delegate(ThemeSettingsIntent.OnModeSelected(arg as ThemeMode)); Unit }
        4 -> {
            val viewState = arg as AddressEditViewState
            var addressData = viewState.addressData
            // When addressData holds no loaded value, delegate is not called, but the unchanged
            // data still goes through copyState, so a new view state is returned either way.
            val loaded = addressData.dataOrNull()
            if (loaded != null) {
                addressData = SuccessResult(delegate(loaded as LoadedState) as LoadedState)
            }
            AddressEditViewState.copyState(viewState, null, null, addressData, null, null, null, null, 123)
        }
        5 -> { delegate(PrivacyAskForPreferenceIntent.OnNavigationReference(arg as NavigationReference)); Unit }
        6 -> { delegate(PrivacyAskForPreferenceIntent.OnOpenUrl(arg as String)); Unit }
        7 -> { delegate(arg as CityBranchCategoryItem); Unit }
        8 -> { delegate(CategoryAvailabilityFilterIntent.OnTextChanged(arg as String)); Unit }
        9 -> { delegate(CategoryAvailabilityFilterIntent.OnCityBranchClicked(arg as CityBranchCategoryItem)); Unit }
        10 -> { delegate(arg as String); Unit }
        11, 12 -> { delegate(CategoryDirectoryIntent.OnCategoryClicked(arg as CategoryItem)); Unit }
        13 -> {
            val gridScope = arg as LazyGridScope
            val cont = delegate
            // The delegate is not invoked here. It is captured by CloseBottomSheetContinuation
            // inside the composable lambda that is passed on with the grid scope, and this branch
            // returns Unit.
            q.d_2.D(gridScope, 10, androidx.compose.runtime.internal.composableLambdaInstance(-1501669110, true, CloseBottomSheetContinuation(cont, 1)))
            Unit
        }
        14 -> { delegate(arg as NavigationReference); Unit }
        15, 16 -> { delegate(FastCheckoutIntent.OnNavigationReferenceClicked(arg as NavigationReference)); Unit }
        17, 18 -> {
            val viewState = arg as PersonalDataState
            var summaryData = viewState.summaryData
            // Both indices replace only the billing form. Delegate maps the current
            // UserBillingForm to a new one, which is copied into the loaded summary and wrapped
            // again in SuccessResult.
            val state = summaryData.dataOrNull() as CartSummaryLoadedState?
            if (state != null) {
                val userBillingForm = state.userBillingForm
                val state1 = state.copy(userBillingForm = delegate(userBillingForm) as UserBillingForm)
                summaryData = SuccessResult(state1)
            }
            PersonalDataState.copyState(viewState, null, null, false, null, summaryData, null, false, null, 239)
        }
        19 -> {
            val viewState = arg as PersonalDataState
            var summaryData = viewState.summaryData
            val loaded = summaryData.dataOrNull()
            if (loaded != null) {
                val state = loaded as CartSummaryLoadedState
                val deliveryForm = state.deliveryForm
                // A null delivery form stays null and delegate is not called, so delegate only
                // ever receives a non-null DeliveryForm here.
                val state1 = state.copy(
                    deliveryForm = if (deliveryForm != null) delegate(deliveryForm) as DeliveryForm? else null
                )
                summaryData = SuccessResult(state1)
            }
            PersonalDataState.copyState(viewState, null, null, false, null, summaryData, null, false, null, 239)
        }
        20 -> { delegate(ExplanationPriceIntent.OnBuyClicked(arg as AppAction)); Unit }
        21 -> { delegate(ExplanationPriceIntent.OnNavigationClicked(arg as NavigationReference)); Unit }
        22 -> { delegate(arg as String); Unit }
        23 -> {
            var viewState = arg as OrderDetailViewState
            // If orderData has no loaded value, the original view state is returned as it is.
            // Cases 4, 17, 18 and 19, by contrast, always return a copy.
            val data = viewState.orderData.dataOrNull() as OrderViewData?
            if (data != null) {
                val selectedPart: OrderPartFormatted = data.selectedPart
                val orderActions = data.selectedPart.orderActions
                // Delegate maps the selected part's action names, so selectedPart is the only
                // field that changes in the copied order data.
                val data1 = data.copy(
                    selectedPart = selectedPart.copy(orderActions = delegate(orderActions) as OrderPartActionNames)
                )
                viewState = OrderDetailViewState.copyState(viewState, null, SuccessResult(data1), null, false, false, false, false, null, 509)
            }
            viewState
        }
        // Indices 24 to 28 and the else branch all target PersonalDataIntent, and each casts the
        // argument to the type its intent constructor takes.
        24 -> { delegate(PersonalDataIntent.OnNavigationClicked(arg as NavigationReference)); Unit }
        25 -> { delegate(PersonalDataIntent.OnEmailChanged(arg as String)); Unit }
        26 -> { delegate(PersonalDataIntent.OnVatParamChanged(arg as FormFieldValue)); Unit }
        27 -> { delegate(PersonalDataIntent.OnBankAccountNumberChanged(arg as String)); Unit }
        28 -> { delegate(PersonalDataIntent.OnBankAccountCodeChanged(arg as String)); Unit }
        else -> { delegate(PersonalDataIntent.OnBicChanged(arg as String)); Unit }
    }
}
