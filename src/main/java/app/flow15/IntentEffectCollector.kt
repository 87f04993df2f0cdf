package app.flow15

import android.app.ActivityManager
import app.mvi.ConfirmIntent
import countries.FiveDigitZipCountry
import countries.FourDigitZipCountry
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.box2box.navigation.command.CloseBox2BoxCommand
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.buyback.model.state.data.BuybackStates
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import app.auth.form.EmailRequiredParams
import app.auth.form.PhoneFormParams
import app.auth.form.ValueRegexParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values derived from summary intents (usually paired with the current view state)
 * to [delegate]; [index] selects which mapping or filter is applied.
 */
class IntentEffectCollector(val delegate: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {

    /**
     * Chooses the branch by the fixed index given at construction. Most branches expect a Pair of
     * intent and view state and cast its parts with as, so a value of another type throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // Indexes 0 to 10, except 6, emit one field of the intent held in first and ignore the
            // view state in second.
            0 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnViewInitialized).form)
            1 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnPhonePrefixChanged).phonePrefix)
            2 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnIdentificationNumberChanged).identificationNumber)
            3 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnVatIdentificationNumberChanged).vatIdentificationNumber)
            4 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnRecipientActionClicked).action)
            5 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnViewInitialized).form)
            6 -> {
                // Only the view state is read here. When it has no continueCommand, a new
                // CloseBox2BoxCommand is emitted instead, so this branch emits for every value.
                val continueCommand = ((value as Pair<*, *>).second as Box2BoxSummaryViewState).continueCommand
                delegate.emit(continueCommand ?: CloseBox2BoxCommand())
            }
            7 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnNavigationClicked).navigationReference)
            8 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnNameChanged).name)
            9 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnStreetChanged).street)
            10 -> delegate.emit(((value as Pair<*, *>).first as Box2BoxSummaryIntent.OnCityChanged).city)
            11 -> {
                val event = value as Pair<*, *>
                val onZipChanged = event.first as Box2BoxSummaryIntent.OnZipChanged
                val viewState = event.second as Box2BoxSummaryViewState
                // zipRequired is true only when the data is loaded, has a billing form with a zip
                // field, and that field's required flag is true. A null at any step gives false.
                val box2BoxSummaryItems = viewState.state.dataOrNull() as Box2BoxSummaryItems?
                val zipRequired = box2BoxSummaryItems?.billingForm?.zip?.required == true
                val box2BoxSummaryItems2 = viewState.state.dataOrNull() as Box2BoxSummaryItems?
                val country = box2BoxSummaryItems2?.billingForm?.country
                // The zip format depends on the billing country
                val regex = when {
                    // A null country or any country other than the two listed gives a null regex,
                    // so the zip is passed on with no pattern.
                    country == null -> null
                    // For example, FourDigitZipCountry gives the pattern of four digits, which
                    // "1234" fits and "12345" does not as a whole.
                    country == FourDigitZipCountry -> Regex("\\d{4}")
                    country == FiveDigitZipCountry -> Regex("\\d{5}")
                    else -> null
                }
                delegate.emit(ValueRegexParams(onZipChanged.zip, zipRequired, regex))
            }
            12 -> {
                val event = value as Pair<*, *>
                val onEmailChanged = event.first as Box2BoxSummaryIntent.OnEmailChanged
                // As with the zip, a missing form or missing email field makes emailRequired
                // false.
                val box2BoxSummaryItems = (event.second as Box2BoxSummaryViewState).state.dataOrNull() as Box2BoxSummaryItems?
                val emailRequired = box2BoxSummaryItems?.billingForm?.email?.required == true
                delegate.emit(EmailRequiredParams(onEmailChanged.email, emailRequired))
            }
            13 -> {
                val event = value as Pair<*, *>
                val onPhoneChanged = event.first as Box2BoxSummaryIntent.OnPhoneChanged
                val box2BoxSummaryItems = (event.second as Box2BoxSummaryViewState).state.dataOrNull() as Box2BoxSummaryItems?
                val phone = box2BoxSummaryItems?.billingForm?.phone
                // When the data is not loaded or the form has no phone field, nothing is emitted
                // and the phone change is dropped.
                if (phone != null) {
                    delegate.emit(PhoneFormParams(phone, onPhoneChanged.phone))
                }
            }
            14 -> {
                val data = ((value as Pair<*, *>).second as Box2BoxSummaryViewState).state.dataOrNull()
                // Emits the loaded data only; a state with no data yet emits nothing.
                if (data != null) {
                    delegate.emit(data)
                }
            }
            15 -> {
                val box2BoxSummaryItems = ((value as Pair<*, *>).second as Box2BoxSummaryViewState).state.dataOrNull() as Box2BoxSummaryItems?
                val showBillingForm = box2BoxSummaryItems?.showBillingForm
                // showBillingForm is null when there is no data, and then nothing is emitted.
                if (showBillingForm != null) {
                    delegate.emit(showBillingForm)
                }
            }
            16 -> {
                // This branch expects the value itself to be BuybackStates rather than a Pair, and
                // wraps it in a ConfirmIntent.
                val buybackStates = value as BuybackStates
                delegate.emit(ConfirmIntent(buybackStates))
            }
            // Passes the whole pair on unchanged, but only when isChecked is true. The cast throws
            // if first is some other intent.
            17 -> if (((value as Pair<*, *>).first as CartSummaryIntent.OnAddIsicClicked).isChecked) delegate.emit(value)
            // Emits nothing while the UI is being driven by Android's monkey test tool. Values of
            // any type pass through otherwise, since nothing is cast.
            18 -> if (!ActivityManager.isUserAMonkey()) delegate.emit(value)
            // Indexes 19 to 28 and the else branch filter by intent type with is. A pair whose
            // first is another type is dropped, not rejected, and a matching pair is passed on
            // whole.
            19 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnViewInitialized) delegate.emit(value)
            20 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnBillingInfoCheckChanged) delegate.emit(value)
            21 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnBillingPhoneChanged) delegate.emit(value)
            22 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnBillingPhonePrefixChanged) delegate.emit(value)
            23 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnContactEmailChanged) delegate.emit(value)
            24 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnVatParameterChanged) delegate.emit(value)
            25 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnBankCodeChanged) delegate.emit(value)
            26 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnAccountNumberChanged) delegate.emit(value)
            27 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnIbanChanged) delegate.emit(value)
            // Any index outside 0 to 28, negative ones included, falls through to the
            // OnInternalNumberChanged filter on the next line.
            28 -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnBicChanged) delegate.emit(value)
            else -> if ((value as Pair<*, *>).first is CartSummaryIntent.OnInternalNumberChanged) delegate.emit(value)
        }
    }
}
