/*
 * Models a serializable text form field as a Value<String>, adding optional min and max bounds and
 * a factory for read-only name/value pairs.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

/**
 * By default the field is visible, valid, required and editable, with semantic type "common";
 * value, isValid and validationError can change after construction.
 */
@Serializable
class TextValue(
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
    override var value: String? = null,

    val min: Int? = null,
    val max: Int? = null,
) : Value<String> {
    companion object {
        /**
         * Builds a non-editable field with item type "string"; all other properties keep their
         * defaults, so it stays required and visible and has no min or max.
         */
        fun simpleKeyValue(name: String, value: String) = TextValue(
            itemType = "string",
            name = name,
            isEditable = false,
            value = value,
        )
    }
}
