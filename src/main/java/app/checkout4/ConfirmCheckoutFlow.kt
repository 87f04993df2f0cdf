/*
 * Completes a fast checkout by filling in the stored form, submitting it and emitting exactly one
 * navigation intent. The form gets the device id in its deviceFingerprint text value, then its
 * basketConsents array entries receive consent data by position. After the submit, the cart is
 * marked dirty, a finish event is tracked and the order number is stored, and then the next action
 * is resolved. If resolution fails, successOrThrow throws and no intent is emitted.
 */
package app.checkout4

import cz.pridador.base.api.analytics.api.model.event.FastCheckoutAnalyticsEvent
import cz.pridador.base.api.payment.navigation.model.PaymentContext
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.PopNavCommand
import app.mvi.ConfirmIntent
import app.usecase.AuthSource
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmCheckoutFlow(
    private val params: CheckoutParams,
    private val dependencies: AuthSource
) {
    suspend fun emitIntents(collector: FlowCollector<ConfirmIntent>) {
        // Only a TextValue named deviceFingerprint is replaced; any other value passes through
        // unchanged.
        val formWithDeviceFingerprint = params.form.copy(
            values = params.form.values.map { value ->
                if (value.name == "deviceFingerprint" && value is Value.TextValue) {
                    value.copy(value = dependencies.deviceIdProvider.getDeviceId())
                } else {
                    value
                }
            }
        )

        // Fills each consent form of the original form with the id and value of the consent at the same index
        val fullForm = formWithDeviceFingerprint.copy(
            values = formWithDeviceFingerprint.values.map { value ->
                if (value.name == "basketConsents") {
                    val consents = params.consents
                    // The array is read from params.form, not the fingerprinted copy; both hold
                    // the same basketConsents entry, since the first pass changes only
                    // deviceFingerprint.
                    val consentsValues = params.form.values
                        .filterIsInstance<Value.FormArrayValue>()
                        .firstOrNull { it.name == "basketConsents" }
                        ?.value

                    // Each entry becomes its list of values, with consentId and value overwritten;
                    // if there is no basketConsents array, consentsForm is null.
                    val consentsForm = consentsValues?.mapIndexed { index, formio ->
                        formio.values.map { value ->
                            when {
                                value is Value.IntegerValue && value.name == "consentId" -> {
                                    // A missing consent gives a null id; for example, three
                                    // entries and two consents leave the third consentId null.
                                    value.copy(value = consents?.getOrNull(index)?.consentId)
                                }

                                value is Value.BooleanValue && value.name == "value" -> {
                                    // Unlike the id, a missing consent or a null flag falls back
                                    // to false.
                                    value.copy(value = consents?.getOrNull(index)?.value ?: false)
                                }

                                else -> value
                            }
                        }
                    }

                    // A basketConsents value that is not a FormArrayValue is kept as it is.
                    if (value is Value.FormArrayValue) {
                        val updatedValue = consentsValues?.mapIndexed { index, formio ->
                            consentsForm?.getOrNull(index)?.let { values ->
                                formio.copy(values = values)
                            } ?: formio
                        }

                        value.copy(value = updatedValue)
                    } else {
                        value
                    }
                } else {
                    value
                }
            }
        )

        // The network call runs only after both rewriting passes are done, so the request carries
        // the fingerprint and the consents together.
        val confirmation = dependencies.repository.fetchConfirmation(fullForm)

        dependencies.cacheControl.markCartDirty()

        dependencies.analyticsApi.trackEvent(
            FastCheckoutAnalyticsEvent.FastCheckoutFinish
        )

        // The order number is stored before resolution, so it stays set even if resolving the next
        // action throws.
        dependencies.pendingRequest.reference.set(confirmation.orderNumber)

        val nextAction = dependencies.actionResolver.resolve(
            action = confirmation.nextAction,
            context = PaymentContext(
                orderNumber = confirmation.orderNumber,
                separateAnalytics = true
            ),
            context_type = PaymentContext::class
        ).successOrThrow()

        // With no resolved action, the intent only pops; otherwise the resolved command is
        // combined with the pop.
        val nav = nextAction?.run { PopNavCommand().plus(this) } ?: PopNavCommand()

        collector.emit(ConfirmIntent(nav))
    }
}
