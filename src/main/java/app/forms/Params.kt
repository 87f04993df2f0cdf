/*
 * Carries the address that fetchDelayedPaymentForm splits into path segments.
 */
package app.forms

internal data class Params(
    val uri: String,
)
