package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable

/**
 * Serialization of every subtype goes through ValueSerializer rather than the generated
 * sealed-class serializer, so a new subtype also has to be handled there.
 */
@Serializable(with = Value.ValueSerializer::class)
sealed class Value {

    /**
     * Attachment upload field; maxAttachmentSize defaults to 0 and allowedContentTypes to an empty
     * list whenever the payload leaves them out.
     */
    @Serializable
    data class BlobAttachmentValue(
        override val isHidden: Boolean = false,
        override val label: String?,
        override val name: String,
        override val placeholder: String? = null,
        override val value: List<String>? = null,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = false,
        val maxCount: Int? = null,
        val maxAttachmentSize: Long = 0L,
        val allowedContentTypes: List<String>? = emptyList(),
        val uploadUrl: String,
        val attachments: List<Attachment>? = emptyList()
    ) : Value()
}
