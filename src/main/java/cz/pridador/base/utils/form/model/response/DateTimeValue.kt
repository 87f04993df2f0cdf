/*
 * Serializable form field carrying a date-time value as a string, with optional minimum and
 * maximum bounds.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

/**
 * Value and bounds stay raw strings that nothing here parses or checks; semanticItemType defaults
 * to "common", so dateOnly is false unless "date" is passed.
 */
@Serializable
class DateTimeValue(
    override val itemType: String,
    override val label: String? = null,
    override val name: String,
    override val semanticItemType: String? = "common",
    override val isHidden: Boolean = false,
    override val isValid: Boolean = true,
    override val validationError: String? = null,
    override val isRequired: Boolean = true,
    override val isEditable: Boolean = true,
    override val placeholder: String? = null,
    override val value: String? = null,
    val minimumDate: String? = null,
    val maximumDate: String? = null,
) : Value<String> {
    /**
     * This is an exact, case-sensitive match, so a null or "Date" semanticItemType gives false.
     */
    val dateOnly: Boolean
        get() = semanticItemType == "date"
}
