/*
 * A serializable form field whose value is a list of uploaded files, fulfilling the shared Value
 * contract. Its defaults are visible, valid, required and editable, with "common" as the semantic
 * type.
 */
package cz.pridador.base.utils.form.model.response

import cz.pridador.base.utils.form.model.request.FileUpload
import kotlinx.serialization.Serializable

/**
 * Only isValid, validationError and value can be reassigned; all other properties are fixed at
 * construction. maxCount and maxAttachmentLength are the only properties not declared by Value.
 */
@Serializable
class AttachmentValue(
    override val itemType: String,
    override val label: String? = null,
    override val name: String,
    override val semanticItemType: String = "common",
    override val isHidden: Boolean = false,
    override var isValid: Boolean = true,
    override var validationError: String? = null,
    override val isRequired: Boolean = true,
    override val isEditable: Boolean = true,
    override val placeholder: String? = null,
    override var value: List<FileUpload>? = null,
    val maxCount: Int? = null,
    val maxAttachmentLength: Long = 0L,
) : Value<List<FileUpload>?>
