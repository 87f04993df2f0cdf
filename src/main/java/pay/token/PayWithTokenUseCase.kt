/*
 * Fills a payment form's token and device fingerprint fields, submits it and resolves the returned
 * action. pay does the work and invoke delegates to it, so the use case can be called as a
 * function. Errors come back as Result.failure, except cancellation, which is rethrown.
 */
package pay.token

import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.AlzaApiException
import actionresolving.ActionResolvingProvider
import app.checkout3.CheckoutTexts
import app.afterorder.payment.DeviceIdProvider
import app.form.FormService
import appaction.toAppAction
import cz.pridador.base.utils.action.model.response.AppAction
import io.ktor.client.call.body
import kotlin.coroutines.cancellation.CancellationException

class PayWithTokenUseCase(
    val actionResolvingProvider: ActionResolvingProvider,
    val deviceFingerprintProvider: DeviceIdProvider,
    val formService: FormService,
) : suspend (SendPayWithTokenData) -> Result<Any?> {

    suspend fun pay(data: SendPayWithTokenData): Result<Any?> {
        return try {
            // A null or empty token fails before any request is sent, with the generic
            // payment-failed text.
            if (data.tokenizedData.isNullOrEmpty()) {
                throw AlzaApiException(CheckoutTexts.paymentFailed, null)
            }
            // Only TextValue entries with one of the two matching names are replaced; every other
            // value is kept as is.
            val form = data.form.copy(values = data.form.values.map { value ->
                val tValue = value as? Value.TextValue
                val name = tValue?.name
                when {
                    tValue != null && name == "paywithgoogle.token" -> tValue.copy(value = data.tokenizedData)
                    tValue != null && name == "deviceFingerprint" -> tValue.copy(
                        value = deviceFingerprintProvider.getDeviceId(),
                    )
                    else -> value
                }
            })
            val action = formService.sendForm(form) { it.body<AppAction?>() }?.toAppAction()
            // With no action in the response the result is success(null); otherwise the value of
            // successOrThrow becomes the result, and anything it throws becomes a failure.
            Result.success(action?.let { actionResolvingProvider.resolve(it) }?.successOrThrow())
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // Every other throwable, including the empty-token exception above, is returned as a
            // failure instead of propagating.
            Result.failure(ex)
        }
    }

    override suspend fun invoke(data: SendPayWithTokenData): Result<Any?> = pay(data)
}
