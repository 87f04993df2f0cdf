/*
 * Four required strings and an optional root-certificates string, read and written by
 * FingerprintTokenSerializer.
 */
package app.payment.challenge

import kotlinx.serialization.Serializable

@Serializable(with = FingerprintTokenSerializer::class)
data class FingerprintToken(
    val threeDSMessageVersion: String,
    val threeDSServerTransID: String,
    val directoryServerId: String,
    val directoryServerPublicKey: String,
    val directoryServerRootCertificates: String? = null
)
