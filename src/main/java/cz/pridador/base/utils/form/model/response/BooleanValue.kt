/*
 * Models a boolean form field response for kotlinx.serialization: value, isValid and
 * validationError are mutable, while every other property is fixed at construction.
 */
package cz.pridador.base.utils.form.model.response

import kotlinx.serialization.Serializable

/**
 * Decoding fills any omitted defaulted property with its default, but itemType and name have no
 * default and must be present.
 */
@Serializable
public class BooleanValue(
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
  override var value: Boolean? = null,
  val isEnabled: Boolean = true,
  val description: String? = null,
) : Value<Boolean?> {
  /**
   * The empty companion gives extension functions a receiver, and serializer() is reached through
   * it.
   */
  public companion object
}
