/*
 * Pairs a field's value, possibly null, with its ExpiryBase validation.
 */
package app.expiry

data class FieldState(val value: Any?, val validation: ExpiryBase)
