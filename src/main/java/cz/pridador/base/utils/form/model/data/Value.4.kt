package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable

@Serializable(with = Value.ValueSerializer::class)
sealed class Value {
    abstract val isValid: Boolean
    abstract val validationError: String?
    abstract val isRequired: Boolean
    abstract val isEditable: Boolean
    abstract val label: String?
    abstract val placeholder: String?
    abstract val isHidden: Boolean
    abstract val name: String
    /**
     * Typed Any? here; each subclass narrows it, for example FormArrayValue to List<Form>?.
     */
    abstract val value: Any?


    @Serializable
    data class FormArrayValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: List<Form>? = null
    ) : Value()

}
