/*
 * A serializable form item of itemType file, made of the shared Value<String> fields plus optional
 * min and max Ints; only isValid, validationError and value can change after construction.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

@Serializable
class FileValue(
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
    val max: Int? = null
) : Value<String>
