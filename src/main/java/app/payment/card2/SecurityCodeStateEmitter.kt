/*
 * Reads named text values from the form, turns them into the labels and values of a security-code
 * entry screen, and emits the result once to the collector. Each label falls back to a fixed
 * string from CardPaymentStrings when its form value is missing or empty. The expiry is parsed as
 * an instant and reformatted as a month and year. The assembled state is passed through the action
 * resolver, cast to SecurityCodeCallbacks, and what that call returns is what gets emitted.
 */
package app.payment.card2

import app.intent.filter.SecurityCodeCallbacks
import app.payment.card.CardPaymentStrings
import app.resource.LocalizedText
import app.support.MultiTaskHandler
import app.util.ExpiryDateFormatter
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.lib.paymentcard.model.data.SecurityCodeFormValues
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class SecurityCodeStateEmitter(
    private val deps: MultiTaskHandler,
    private val form: Form
) {

    suspend operator fun FlowCollector<SecurityCodeValuesInfo>.invoke() {
        // Only the title may be absent; a missing card mask, expiry, cvc or submit value makes
        // requireNotNull throw before anything is emitted.
        val values = SecurityCodeFormValues(
            form.formTextValue("title"),
            requireNotNull(form.formTextValue("cardMask")),
            requireNotNull(form.formTextValue("ExpireDate")),
            requireNotNull(form.formTextValue("cvc")),
            requireNotNull(form.formTextValue("submit"))
        )

        // The cast throws ClassCastException when the resolver is of any other type.
        val callbacks = deps.actionResolver as SecurityCodeCallbacks

        // What the callbacks return is emitted, not the freshly built info, so they can adjust the
        // state.
        emit(
            callbacks.invoke(
                SecurityCodeValuesInfo(
                    title = values.titleValue?.label?.takeIf { it.isNotEmpty() }?.let { LocalizedText.fromString(it) } ?: CardPaymentStrings.securePayment,
                    cardNumberLabel = values.cardNumberValue.label?.takeIf { it.isNotEmpty() }?.let { LocalizedText.fromString(it) } ?: CardPaymentStrings.cardNumber,
                    cardNumber = values.cardNumberValue.value?.takeIf { it.isNotEmpty() }?.let { LocalizedText.fromString(it) } ?: LocalizedText.fromString("0000 0000 0000 0000"),
                    cardType = values.cardNumberValue.value
                        ?.let { CardType.estimate(it) }
                        ?.first(),
                    validityLabel = values.expiryDateValue.label?.takeIf { it.isNotEmpty() }?.let { LocalizedText.fromString(it) } ?: CardPaymentStrings.validationCodeRequired,
                    validityDate = values.expiryDateValue.value?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // A value that is not an ISO instant yields null here, and the expiry
                            // falls back to CardPaymentStrings.expiryDateFormat.
                            runCatching {
                                // The month comes from the system time zone, so an instant just
                                // before a month boundary in UTC can land in the neighbouring
                                // month locally.
                                Instant.parse(it).toLocalDateTime(TimeZone.currentSystemDefault())
                            }.getOrNull()
                        }
                        ?.let {
                            // The month is passed as the parsed calendar month, so an
                            // instant in March (monthNumber 3) is formatted with month 3.
                            LocalizedText.fromString(
                                ExpiryDateFormatter.format(
                                    it.monthNumber,
                                    it.year
                                )
                            )
                        } ?: CardPaymentStrings.expiryDateFormat,
                    cvcLabel = values.securityCodeValue.label?.takeIf { it.isNotEmpty() }?.let { LocalizedText.fromString(it) } ?: CardPaymentStrings.cvcLabel,
                    submitLabel = values.submitValue.label?.takeIf { it.isNotEmpty() }?.let { LocalizedText.fromString(it) } ?: CardPaymentStrings.continueLabel,
                )
            )
        )
    }

    // First text value among the form values with the given name.
    private fun Form.formTextValue(name: String): Value.TextValue? =
        values.filter { it.name.contentEquals(name) }
            .firstOrNull { it is Value.TextValue } as Value.TextValue?
}
