/*
 * Serializable response model for one attachment's phase, state and optional valid-to date.
 */
package cz.pridador.base.lib.b2b.model.response

import kotlinx.serialization.Serializable

@Serializable
data class B2bAttachmentMetadata(
    val attachmentPhase: Int,
    val attachmentState: String,
    val attachmentValidTo: String?
)
