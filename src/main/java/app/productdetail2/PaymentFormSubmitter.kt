/*
 * Fills a payment form with client-side results, submits it through FormService and converts the
 * response into an app action, with a null response giving null. Each method maps the form's
 * values into a copy, replacing only values matched by name and kind and leaving the rest
 * unchanged. That copy is what gets submitted, not the caller's form.
 */
package app.productdetail2

import app.markers2.DeviceFingerprintProvider
import app.form.FormService
import app.form.submit
import appaction.toAppAction
import cz.pridador.base.lib.paymentcard.model.data.EncryptedCard
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

class PaymentFormSubmitter(
    private val formService: FormService,
    private val deviceFingerprint: DeviceFingerprintProvider,
) : PaymentAction {

    override suspend fun submitChallengeResult(form: Form, challengeResult: String) = run {
        val updatedForm = form.copy(
            values = form.values.map { value ->
                if (value.name == "threeds2.challengeResult" && value is Value.TextValue) {
                    value.copy(value = challengeResult)
                } else {
                    value
                }
            },
        )
        formService.submit<AppAction?>(updatedForm)?.toAppAction()
    }

    override suspend fun submitFingerprintResult(form: Form, fingerprintResult: String) = run {
        val updatedForm = form.copy(
            values = form.values.map { value ->
                if (value.name == "threeds2.fingerprintResult" && value is Value.TextValue) {
                    value.copy(value = fingerprintResult)
                } else {
                    value
                }
            },
        )
        formService.submit<AppAction?>(updatedForm)?.toAppAction()
    }

    override suspend fun submitCardForm(
        form: Form,
        rememberPayment: Boolean,
        card: EncryptedCard,
    ) = run {
        val updatedForm = form.copy(
            values = form.values.map { value ->
                when (value) {
                    is Value.TextValue -> {
                        // Card fields missing from the EncryptedCard become empty strings rather
                        // than null. deviceFingerprint comes from the provider, and other text
                        // values keep their value.
                        val encryptedData = when (value.name) {
                            "encryptedCardNumber" -> card.encryptedCardNumber.orEmpty()
                            "encryptedExpiryMonth" -> card.encryptedExpiryMonth.orEmpty()
                            "encryptedExpiryYear" -> card.encryptedExpiryYear.orEmpty()
                            "encryptedSecurityCode" -> card.encryptedSecurityCode.orEmpty()
                            "deviceFingerprint" -> deviceFingerprint.getDeviceId()
                            else -> value.value
                        }

                        value.copy(value = encryptedData)
                    }

                    is Value.SetValue -> {
                        val newValue = when (value.name) {
                            "rememberPaymentMethod" -> {
                                // When true, every option's value is selected, so options a and b
                                // give {a, b}. When false, the selection is cleared to an empty
                                // set.
                                if (rememberPayment) value.options.map { it.value }.toSet() else emptySet()
                            }

                            else -> value.value
                        }

                        value.copy(value = newValue)
                    }

                    else -> value
                }
            },
        )
        formService.submit<AppAction?>(updatedForm)?.toAppAction()
    }
}
