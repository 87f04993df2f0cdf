package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable

/**
 * Serialized through the custom Value.ValueSerializer rather than generated sealed-class
 * polymorphism, so adding a subclass requires that serializer to handle it.
 */
@Serializable(with = Value.ValueSerializer::class)
sealed class Value {
    abstract val isHidden: Boolean
    abstract val label: String?
    abstract val name: String
    abstract val isValid: Boolean
    abstract val validationError: String?
    abstract val isRequired: Boolean
    abstract val isEditable: Boolean
    abstract val placeholder: String?

    abstract val value: Any?

    @Serializable
    data class BlobAttachmentValue(override val name: String, override val value: List<String>) : Value() {
        // Form state here is fixed: the attachment is always shown, required, editable and valid,
        // with no label, error or placeholder, so these are not constructor parameters and are not
        // serialized.
        override val isHidden = false
        override val label: String? = null
        override val isValid = true
        override val validationError: String? = null
        override val isRequired = true
        override val isEditable = true
        override val placeholder: String? = null

        // Nested type only; the outer value holds plain strings, not Attachment instances.
        @Serializable
        data class Attachment(val id: String, val previewUrl: String? = null, val name: String? = null)
    }

    /**
     * @property value The boolean value.
     */
    @Serializable
    data class BooleanValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Boolean,
        val isEnabled: Boolean = true,
        val description: String? = null
    ) : Value()

}
