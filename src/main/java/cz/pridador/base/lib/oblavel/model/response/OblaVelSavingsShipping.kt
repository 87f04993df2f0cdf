/*
 * Declares three string fields, all required when kotlinx.serialization decodes this class.
 */
package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

@Serializable
public data class OblaVelSavingsShipping(
  val text: String,
  val value: String,
  val description: String
)
