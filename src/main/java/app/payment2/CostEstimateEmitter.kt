/*
 * Fetches a cost estimate for a new card from a payment form and emits the results into a flow
 * collector. emitEstimate reads the payment id, price and references from the form, encrypts the
 * card number with the session token, queries the repository and passes the returned prices and
 * config to the combiner. Every normal return emits one combiner result, preceded by the click
 * action unless the price is zero.
 */
package app.payment2

import app.expiry.CardNumberValidation
import app.util.CardValidationUtils
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import dependencies.CostEstimateDependencies
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.http.URLBuilder

internal class CostEstimateEmitter(
    private val dependencies: CostEstimateDependencies,
    private val form: Form,
    private val rawCardNumber: String,
) {

    suspend fun emitEstimate(collector: FlowCollector<Any?>) {
        val combiner = dependencies.combiner
        val sessionToken = dependencies.observer.queryAccessToken(form)

        val paymentId = form.values
            .filter { v -> v.name.contentEquals("paymentId") }
            .firstOrNull { v -> v is Value.IntegerValue }
            .let { v -> (v as? Value.IntegerValue)?.value }

        // The integer is taken in hundredths, so 1999 becomes 19.99f; a missing value becomes 0.
        val adyenPrice = (
            form.values
                .filter { v -> v.name.contentEquals("adyenPrice") }
                .firstOrNull { v -> v is Value.IntegerValue }
                .let { v -> (v as? Value.IntegerValue)?.value }
                ?: 0
            ).toFloat() / 100f
        // A zero price ends here with an empty combiner result, before the click action is
        // emitted.
        if (adyenPrice == 0f) {
            val result = combiner(null, null)
            collector.emit(result)
            return
        }
        val newCardClick = dependencies.clickAction()
        collector.emit(newCardClick)

        // Missing references throw after the click action has already been emitted, so the
        // collector then gets no combiner result.
        val orderReference = form.values
            .filter { v -> v.name.contentEquals("orderReference") }
            .firstOrNull { v -> v is Value.TextValue }
            .let { v -> (v as? Value.TextValue)?.value }
            ?: throw IllegalArgumentException("Form is missing order reference")
        val paymentReference = URLBuilder(form.meta.href).build().parameters
            .get("transactionReference")
            ?: throw IllegalArgumentException("Form is missing payment reference")

        // Only type estimation uses the digits-only number; validation and encryption use the raw
        // input.
        val cardNumber = rawCardNumber.replace("[^0-9]".toRegex(), "")
        val cardTypes = CardType.estimate(cardNumber)
        // Prefer Visa or Mastercard, then Maestro, then any estimated card type
        val txVariant = (
            cardTypes.firstOrNull { v -> v == CardType.VISA || v == CardType.MASTERCARD }
                ?: cardTypes.firstOrNull { v -> v == CardType.MAESTRO }
                ?: cardTypes.firstOrNull()
            )?.txVariant

        // Only a valid number is encrypted, and a failed encryption result is rethrown by
        // getOrThrow.
        val encryptedNumber = when (CardValidationUtils.validateCardNumber(rawCardNumber)) {
            CardNumberValidation.VALID -> {
                val encryptor = this.dependencies.obscureCardUseCase
                val card = UnencryptedCard.Builder().setNumber(rawCardNumber).build()

                encryptor.encryptCard(card, sessionToken)
                    .getOrThrow()
                    .encryptedCardNumber
            }

            else -> {
                null
            }
        }

        if (encryptedNumber == null) {
            val result = combiner(null, null)
            collector.emit(result)
            return
        }

        val result =
            dependencies.repository.getCostEstimate(
                orderReference,
                paymentReference,
                paymentId,
                adyenPrice,
                txVariant,
                encryptedNumber,
            )
        // The first component of the result is ignored; a null result gives an empty combiner
        // result.
        if (result != null) {
            val (_, comparePrices, paymentExpressConfig) = result

            val viewEffect = combiner(comparePrices, paymentExpressConfig)

            collector.emit(viewEffect)
        } else {
            val viewEffect = combiner(null, null)

            collector.emit(viewEffect)
        }
    }
}
