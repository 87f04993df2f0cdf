/*
 * Encrypts card details with a public key. It adds to a builder only the fields that are present,
 * encrypts the built data in one engine call, and copies the four encrypted parts into an
 * EncryptedCard. runCatching turns any exception from the builder or the engine into a failed
 * Result instead of throwing.
 */
package creditcard

import kotlin.Result
import cardcipher.CardDataBuilder
import cardcipher.CardEncryptionEngine
import cardencryption.CardEncryptionService
import cz.pridador.base.lib.paymentcard.model.data.EncryptedCard
import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard

class CardEncryptor : CardEncryptionService {
    override fun encryptCard(unencryptedCard: UnencryptedCard, publicKey: String): Result<EncryptedCard> = runCatching {
        val cardDataBuilder = CardDataBuilder()
        val number = unencryptedCard.number
        if (number != null) {
            cardDataBuilder.setNumber(number)
        }
        val expiryMonth = unencryptedCard.expiryMonth
        val expiryYear = unencryptedCard.expiryYear
        // Expiry is set only when month and year are both present. A month without a year, or a
        // year without a month, is dropped.
        if (expiryMonth != null && expiryYear != null) {
            cardDataBuilder.setExpiry(
                expiryMonth,
                expiryYear,
            )
        }
        val cvc = unencryptedCard.cvc
        if (cvc != null) {
            cardDataBuilder.setCvc(cvc)
        }
        // The built data, whatever subset of fields it holds, is encrypted with the same public
        // key.
        val encryptedCardData = CardEncryptionEngine.encrypt(cardDataBuilder.build(), publicKey)
        EncryptedCard(
            encryptedCardNumber = encryptedCardData.number(),
            encryptedExpiryMonth = encryptedCardData.expiryMonth(),
            encryptedExpiryYear = encryptedCardData.expiryYear(),
            encryptedSecurityCode = encryptedCardData.cvc(),
        )
    }
}
