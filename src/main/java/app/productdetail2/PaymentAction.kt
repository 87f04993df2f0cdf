package app.productdetail2

import cz.pridador.base.lib.paymentcard.model.data.EncryptedCard
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

/**
 * The card payment's form submissions (PaymentFormSubmitter): the card form, then the 3-D Secure fingerprint and
 * challenge results; each answers the action the server sends next, or null.
 */
interface PaymentAction {
    suspend fun submitChallengeResult(form: Form, challengeResult: String): AppAction?

    suspend fun submitFingerprintResult(form: Form, fingerprintResult: String): AppAction?

    suspend fun submitCardForm(form: Form, rememberPayment: Boolean, card: EncryptedCard): AppAction?
}
