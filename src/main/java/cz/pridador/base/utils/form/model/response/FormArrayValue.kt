/*
 * Describes a serializable form field whose value is a nullable list of nested Form objects,
 * fulfilling the Value contract with that list type.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

/**
 * Only isValid, validationError and value can change after construction; every other property
 * keeps its constructor value.
 */
@Serializable
class FormArrayValue(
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
    override var value: List<Form>? = null,
) : Value<List<Form>?>
