/*
 * One required transStatus string; not a data class, so equality is identity.
 */
package app.payment.challenge

import kotlinx.serialization.Serializable

@Serializable(with = PayloadSerializer::class)
class Payload(val transStatus: String)
