/*
 * Six required strings of a challenge; ChallengeSerializer rejects input that lacks any of them.
 */
package app.payment.challenge

import kotlinx.serialization.Serializable

@Serializable(with = ChallengeSerializer::class)
data class Challenge(
    val messageVersion: String,
    val threeDSServerTransID: String,
    val acsTransID: String,
    val acsReferenceNumber: String,
    val acsSignedContent: String,
    val acsURL: String
)
