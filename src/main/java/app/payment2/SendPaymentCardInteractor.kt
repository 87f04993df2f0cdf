/*
 * For each submission, this checks the raw card fields, builds an unencrypted card, fetches a
 * public key and encrypts the card. Passing input emits onSuccess with the encrypted card, and
 * failing checks emit onValidating(null). Any exception is logged through PaymentCardErrorHandler,
 * which then emits onError. Because of flatMapLatest, a newer submission cancels the work still
 * running for an older one.
 */
package app.payment2

import app.alza.promo.fetchEuropePublicKey
import app.expiry.ValidationResult
import app.expiry.Valid
import app.expiry.ExpiryDate
import app.mvi.Transformer
import app.productdetail2.PaymentAction
import app.productdetail2.PaymentObserver
import app.util.validatePhoneNumber
import app.payment.flow.NewPaymentCardIntentDispatcher
import actionresolving.ActionResolvingProvider
import app.eventlog.EventLogHelper
import app.cache.Failure
import creditcard.CardEncryptor
import cz.pridador.base.lib.paymentcard.model.data.EncryptedCard
import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal class SendPaymentCardInteractor(
    val actionResolvingProvider: ActionResolvingProvider,
    val eventLogHelper: EventLogHelper,
    val repository: PaymentAction,
    val publicKeyRepository: PaymentObserver,
    val cardEncryptor: CardEncryptor,
    val onLoading: NewPaymentCardIntentDispatcher,
    val onSuccess: NewPaymentCardIntentDispatcher,
    val onValidating: NewPaymentCardIntentDispatcher,
    val onError: NewPaymentCardIntentDispatcher,
) : Transformer {
    /**
     * Returns null when the fields fail the check below and throws when encryption yields a Failure.
     * Otherwise returns the encrypted card value.
     */
    private suspend fun encryptCard(
        form: Form,
        cardNumber: String,
        expiryDate: String,
        securityCode: String,
    ): EncryptedCard? {
        val unencryptedCard = run {
            // The number must give ValidationResult.VALID from validatePhoneNumber, the same check
            // FormValidator applies.
            val cardNumberError = validatePhoneNumber(cardNumber)
            val monthAndYear = CardFormValidator.parseExpiryDate(expiryDate)
            val expiryDateFormatted = monthAndYear.value as ExpiryDate
            // Its value supplies the CVC string given to the builder, and its validation takes
            // part in the check below.
            val securityCodeError = CardFormValidator.validateSecurityCode(
                securityCode = securityCode,
                cardNumber = cardNumber
            )
            // No card is built when the number or another field is not valid
            if (cardNumberError != ValidationResult.VALID || !listOf(
                    monthAndYear.validation,
                    securityCodeError.validation
                ).all {
                    // The expiry and security code validations must both equal Valid, in addition
                    // to the number check.
                    it == Valid
                }
            ) {
                // A null here hits the elvis return, so no public key is fetched and nothing is
                // encrypted.
                return@run null
            } else {
                // Month and year reach the builder through toString, so a month of 3 is passed as
                // "3".
                val rawData = UnencryptedCard.Builder()
                    .setNumber(cardNumber)
                    .setExpiryDate(
                        expiryDateFormatted.expiryMonth.toString(),
                        expiryDateFormatted.expiryYear.toString()
                    )
                    .setCvc(securityCodeError.value as String)
                    .build()
                return@run rawData
            }
        } ?: return null
        // The key is fetched anew for each submission, and only after the fields pass.
        val publicKey = fetchEuropePublicKey(publicKeyRepository, form)
        val cardEncryptResult = cardEncryptor.encryptCard(unencryptedCard, publicKey as String)
        return cardEncryptResult.getOrThrow()
    }

    /**
     * Each upstream item is treated as a NewPaymentCardSubmission, and each one starts its own
     * inner flow.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> = (this as Flow<NewPaymentCardSubmission>).flatMapLatest { request ->
        flow<Any?> {
            val encryptedCard = encryptCard(
                request.form,
                request.cardNumber,
                request.dateExpired,
                request.securityCode,
            )
            // A null card means validation rejected the input; encryption failures reach the catch.
            emit(if (encryptedCard == null) onValidating(null) else onSuccess(encryptedCard))
        }.catch { throwable ->
            with(PaymentCardErrorHandler(this@SendPaymentCardInteractor)) {
                // this@catch is the inner flow's collector, so the handler's onError emission goes
                // downstream in place of a result.
                this@catch.invoke(throwable)
            }
        }
    }
}
