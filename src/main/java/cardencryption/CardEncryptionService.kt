package cardencryption

import kotlin.Result
import cz.pridador.base.lib.paymentcard.model.data.EncryptedCard
import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard

/** Encrypts card data with a public key; creditcard.CardEncryptor is the implementation. */
interface CardEncryptionService {
    fun encryptCard(unencryptedCard: UnencryptedCard, publicKey: String): Result<EncryptedCard>
}
