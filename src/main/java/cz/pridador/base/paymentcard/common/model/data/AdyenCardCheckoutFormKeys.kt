/*
 * Gathers the string keys for card checkout form values as const vals, which are inlined at
 * compile time wherever they are referenced.
 */
package cz.pridador.base.paymentcard.common.model.data

object AdyenCardCheckoutFormKeys {
    /**
     * Constant names say EXPIRE, but the key strings say Expiry.
     */
    const val ENCRYPTED_CARD_NUMBER = "encryptedCardNumber"
    const val ENCRYPTED_EXPIRE_YEAR = "encryptedExpiryYear"
    const val ENCRYPTED_EXPIRE_MONTH = "encryptedExpiryMonth"
    const val ENCRYPTED_SECURITY_CODE = "encryptedSecurityCode"

    /**
     * These four keys all share the threeds2. prefix inside the key string itself.
     */
    const val FINGERPRINT_TOKEN = "threeds2.fingerprintToken"
    const val CHALLENGE_TOKEN = "threeds2.challengeToken"
    const val CHALLENGE_RESULT = "threeds2.challengeResult"
    const val FINGERPRINT_RESULT = "threeds2.fingerprintResult"

    const val PAYMENT_ID = "paymentId"
    const val ORDER_REFERENCE = "orderReference"
    const val REMEMBER_PAYMENT_METHOD = "rememberPaymentMethod"
    const val DEVICE_FINGERPRINT = "deviceFingerprint"
    const val USER_AGENT = "userAgent"
    const val PAYMENT_DATA = "paymentData"
    const val ADYEN_PRICE = "adyenPrice"
    const val LOADING_TEXT = "dialogLoadingText"
}
