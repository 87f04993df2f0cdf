package cz.pridador.base.utils.form.model.data

import kotlinx.serialization.Serializable

/**
 * Serialization of every subtype goes through the custom ValueSerializer rather than a generated
 * polymorphic serializer, so a new subclass must be handled there as well.
 */
@Serializable(with = Value.ValueSerializer::class)
sealed class Value {

    abstract val label: String?

    abstract val name: String

    /**
     * Defaults to true in both subtypes, while validationError stays null until a check fails.
     */
    abstract val isValid: Boolean

    abstract val validationError: String?

    abstract val isRequired: Boolean

    abstract val isEditable: Boolean

    abstract val isHidden: Boolean

    /**
     * Typed as Any? so that each subtype can narrow it; RangeValue holds an Int and SetValue a set
     * of option strings.
     */
    abstract val value: Any?

    abstract val placeholder: String?

    @Serializable
    data class RangeValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Int? = null,
        override val min: Int,
        override val max: Int,
    ) : Value(), MinMaxValue<Int>

    /**
     * Unlike RangeValue, its min and max default to 1, so by default exactly one option is
     * expected.
     */
    @Serializable
    data class SetValue(
        override val isHidden: Boolean = false,
        override val label: String? = null,
        override val name: String,
        override val isValid: Boolean = true,
        override val validationError: String? = null,
        override val isRequired: Boolean = true,
        override val isEditable: Boolean = true,
        override val placeholder: String? = null,
        override val value: Set<String>? = null,
        val options: List<Option>,
        val min: Int = 1,
        val max: Int = 1,
    ) : Value()
}
