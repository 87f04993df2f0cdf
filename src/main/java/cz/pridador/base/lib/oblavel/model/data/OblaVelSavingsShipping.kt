/*
 * Holds three non-null strings; the secondary constructor copies them one-to-one, in the same
 * order, from the same-named response class.
 */
package cz.pridador.base.lib.oblavel.model.data

import cz.pridador.base.lib.oblavel.model.response.OblaVelSavingsShipping as OblaVelSavingsShippingResponse

public data class OblaVelSavingsShipping(
  val text: String,
  val value: String,
  val description: String
) {
  public constructor(response: OblaVelSavingsShippingResponse) :
      this(response.text, response.value, response.description)
}
