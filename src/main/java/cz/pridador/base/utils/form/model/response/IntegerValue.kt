/*
 * Holds one integer form field as a serializable response item, with display flags, validation
 * state and a Double value bounded by optional Int limits.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

/**
 * Only value, isValid and validationError can change after construction; by default the field is
 * required, editable and visible.
 */
@Serializable
class IntegerValue(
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
    override var value: Double? = null,
    override val min: Int? = null,
    override val max: Int? = null
) : Value<Double>,
    NumericalValue<Int>
