package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable

/**
 * Serialization goes through the custom ValueSerializer, so subclasses are encoded by its rules
 * rather than the generated polymorphic format.
 */
@Serializable(with = Value.ValueSerializer::class)
sealed class Value {
    abstract val label: String
    abstract val name: String
    abstract val placeholder: String?
    abstract val validationError: String?
    abstract val value: Any?
    abstract val isEditable: Boolean
    abstract val isHidden: Boolean
    abstract val isRequired: Boolean
    abstract val isValid: Boolean

    @Serializable
    data class SubmitButton(
        override val isHidden: Boolean = false,
        override val label: String,
        override val name: String,
        override val placeholder: String? = null,
        override val value: String? = null
    ) : Value() {
        // Serialized, but not part of equals, hashCode, toString or copy
        override val isValid: Boolean = true
        /**
         * Declared var so a validation result can be set after construction, unlike the
         * constructor fields.
         */
        override var validationError: String? = null
        override val isRequired: Boolean = true
        /**
         * SubmitButton always starts non-editable, whatever the server sends.
         */
        override var isEditable: Boolean = false
    }
}
