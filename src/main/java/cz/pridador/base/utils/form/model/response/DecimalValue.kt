/*
 * Describes one decimal form field: its display and editing flags, an optional Double value with
 * optional bounds, and validation state, as a kotlinx-serializable object.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

/**
 * Only value, isValid and validationError are var, so input and validation results are written
 * onto this instance while everything else stays fixed after construction.
 */
@Serializable
class DecimalValue(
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
    override var value: Double? = null,
    override val min: Double? = null,
    override val max: Double? = null
) : Value<Double>, NumericalValue<Double>
