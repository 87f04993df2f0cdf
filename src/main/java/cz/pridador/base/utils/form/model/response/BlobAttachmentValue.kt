package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

/**
 * Represents a file attachment value with upload capabilities.
 *
 * Extends [Value] to support multiple file attachments with configurable upload constraints.
 *
 * @property value List of attached file values
 * @property attachments List of existing attachment metadata
 * @property maxCount Maximum number of attachments allowed
 * @property maxAttachmentSize Maximum attachment size
 * @property allowedContentTypes List of allowed content types
 * @property uploadUrl Endpoint url for file upload
 */
@Serializable
class BlobAttachmentValue(
    override val itemType: String,
    override val label: String? = null,
    override val name: String,
    override val semanticItemType: String? = "common",
    override val isHidden: Boolean = false,
    override var isValid: Boolean = true,
    override var validationError: String? = null,
    override val isRequired: Boolean = true,
    override val isEditable: Boolean = true,
    override val placeholder: String? = null,
    override var value: List<String>? = null,
    val maxCount: Int? = null,
    val maxAttachmentSize: Long = 0,
    val allowedContentTypes: List<String>? = emptyList(),
    val uploadUrl: String,
    val attachments: List<Attachment>? = emptyList()
) : Value<List<String>>
