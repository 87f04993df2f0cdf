/*
 * Validates phone input and routes or unpacks intent and view-state pairs inside a flow pipeline.
 * Each instance wraps a downstream collector, and its fixed index picks one behaviour for every
 * value it receives. Index 0 rebuilds a phone field with a new validation state. Indexes 1 to 23
 * either pass a pair on unchanged or drop it, based on the confirmation state or the intent type.
 * The remaining indexes replace the pair with one property of its intent.
 */
package app.auth.form

import errorhandling.ErrorHandlerHolder
import app.mvi.IdleState
import buyback.userinfo.BuybackUserInfoViewState
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.flow.FlowCollector
import ui.validation.ValidationMessages

class UserInfoIntentCollector(
    private val collector: FlowCollector<Any?>,
    private val index: Int,
) : FlowCollector<Any?> {

    /**
     * Takes the phone and prefix from the params, falling back to the field's own values when
     * either is null. It then emits exactly one field per call, either the validated copy or a
     * fallback.
     */
    private suspend inline fun emitPh(value: PhoneFormParams) {
        with(value) {
            val result = runCatching {
                val phoneNumber = phone ?: phoneField.value
                val phonePrefix1 = phonePrefix ?: phoneField.prefix

                // The pattern "\\D" matches every non-digit, so "777 123-456" is reduced to
                // "777123456" before the emptiness and format checks.
                val allDigitsRegex = Pattern.compile("\\D")
                val digitsOnlyPhoneNumber = allDigitsRegex.matcher(phoneNumber).replaceAll("")

                // Uses the validation regex of the first available prefix equal to the chosen one.
                // When no prefix matches, the regex is null and the format check is skipped.
                val prefixValidationRegexString =
                    phoneField.prefixesAvailable.firstOrNull { it.phonePrefix == phonePrefix1 }?.validationRegex
                val phoneNumberRegex = prefixValidationRegexString?.toRegex()

                phoneField.copy(
                    prefix = phonePrefix1,
                    value = phoneNumber,
                    state = when {
                        // Branch order matters. An empty number is reported as missing only when
                        // the field is required; otherwise it stays Idle, and only a non-empty
                        // number is checked against the regex.
                        digitsOnlyPhoneNumber.isEmpty() && phoneField.required -> ValidationState.Invalid(
                            ValidationMessages.emptyMessage
                        )
                        digitsOnlyPhoneNumber.isEmpty() -> ValidationState.Idle
                        // The regex must match the whole prefix plus digits, for example "+1"
                        // followed by "5551234". A null regex makes the comparison null rather
                        // than false, so the state falls through to Valid.
                        phoneNumberRegex?.matches(phonePrefix1 + digitsOnlyPhoneNumber) == false -> ValidationState.Invalid(
                            ValidationMessages.formatMessage
                        )
                        else -> ValidationState.Valid
                    },
                )
            }.onFailure {
                // Cancellation is not reported to the handler, and nothing is reported when no
                // handler is set.
                if (it !is CancellationException) {
                    ErrorHandlerHolder.handler?.invoke(it)
                }
            }

            // On failure, the unchanged field is emitted with a format error, without the new
            // prefix or value.
            collector.emit(
                result.getOrElse { phoneField.copy(state = ValidationState.Invalid(ValidationMessages.formatMessage)) }
            )
        }
    }

    // Each index selects one filtering or mapping step applied to the (intent, state) pairs.
    override suspend fun emit(value: Any?) {
        // The casts fail with an exception when the value does not have the shape that the index
        // expects.
        when (index) {
            0 -> emitPh(value as PhoneFormParams)
            // Indexes 1 and 2 are complementary: a pair passes exactly one of them, depending on
            // whether its confirmation state is Idle.
            1 -> if (((value as Pair<*, *>).second as BuybackUserInfoViewState).confirmationState is IdleState) collector.emit(value)
            2 -> if (((value as Pair<*, *>).second as BuybackUserInfoViewState).confirmationState !is IdleState) collector.emit(value)
            3 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnViewInitialized) collector.emit(value)
            4 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnIdentificationNumberChanged) collector.emit(value)
            5 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnTaxIdentificationNumberChanged) collector.emit(value)
            6 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnEmailChanged) collector.emit(value)
            7 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnPhoneChanged) collector.emit(value)
            8 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnCompanyInfoToggle) collector.emit(value)
            9 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnVatPayerChanged) collector.emit(value)
            10 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnIdentificationNumberChanged) collector.emit(value)
            11 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnTaxIdentificationNumberChanged) collector.emit(value)
            12 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnContinueClicked) collector.emit(value)
            13 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnBackClicked) collector.emit(value)
            14 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnReloadClicked) collector.emit(value)
            15 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnBackClicked) collector.emit(value)
            16 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnNavigationClicked) collector.emit(value)
            17 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnViewInitialized) collector.emit(value)
            18 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnNameChanged) collector.emit(value)
            19 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnEmailChanged) collector.emit(value)
            20 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnPhoneChanged) collector.emit(value)
            21 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnPhonePrefixChanged) collector.emit(value)
            22 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnCompanyInfoToggle) collector.emit(value)
            23 -> if ((value as Pair<*, *>).first is BuybackUserInfoIntent.OnVatPayerChanged) collector.emit(value)
            // The mapping indexes cast without checking, so they depend on an earlier filter
            // letting through only the matching intent type.
            24 -> collector.emit(((value as Pair<*, *>).first as BuybackUserInfoIntent.OnViewInitialized).form)
            25 -> collector.emit(
                ((value as Pair<*, *>).first as BuybackUserInfoIntent.OnNavigationClicked).navigationReference
            )
            26 -> collector.emit(((value as Pair<*, *>).first as BuybackUserInfoIntent.OnNameChanged).name)
            // The email is always marked as required, whatever the intent carries.
            27 -> collector.emit(
                EmailParams(
                    email = ((value as Pair<*, *>).first as BuybackUserInfoIntent.OnEmailChanged).email,
                    isRequired = true,
                )
            )
            // Any index not listed above, including negative ones and those above 28, reaches the
            // else branch and emits the toggle's expanded flag.
            28 -> collector.emit(
                ((value as Pair<*, *>).first as BuybackUserInfoIntent.OnPhonePrefixChanged).phonePrefix
            )
            else -> collector.emit(
                ((value as Pair<*, *>).first as BuybackUserInfoIntent.OnCompanyInfoToggle).isExpanded
            )
        }
    }
}
