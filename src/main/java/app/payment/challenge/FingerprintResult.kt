/*
 * Wraps one fingerprint string; nothing here encodes or decodes it.
 */
package app.payment.challenge

data class FingerprintResult(val fingerprint: String)
