/*
 * Serializable form response item carrying an optional integer value with min and max bounds;
 * value, isValid and validationError stay mutable after construction.
 */
package cz.pridador.base.utils.form.model.response

import cz.pridador.base.utils.form.model.data.MinMaxValue
import kotlinx.serialization.Serializable

/**
 * itemType, name, min and max have no defaults, so decoding fails if input lacks them; other
 * fields fall back to their defaults.
 */
@Serializable
public class RangeValue(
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
    override var value: Int? = null,
    override val min: Int,
    override val max: Int,
) : Value<Int>, MinMaxValue<Int>
