/*
 * Serializable pair of a commodity's display name and image URL string.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.response

import kotlinx.serialization.Serializable

@Serializable
class CommodityInfo(
  val name: String,
  val imageUrl: String
)
