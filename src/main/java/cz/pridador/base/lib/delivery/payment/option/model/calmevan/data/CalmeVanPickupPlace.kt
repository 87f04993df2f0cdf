/*
 * Serializable app-side pickup place whose fields mirror the response model one to one.
 */
package cz.pridador.base.lib.delivery.payment.option.model.calmevan.data

import kotlinx.serialization.Serializable
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.response.CalmeVanPickupPlace as RCalmeVanPickupPlace

@Serializable
data class CalmeVanPickupPlace(
  val icon: String,
  val name: String,
  val count: String,
  val price: String,
  val calmeVanIcon: String,
  val free: String,
) {

  /**
   * Copies all six String fields without conversion or defaults, so each value from the response
   * model is carried over as it is.
   */
  constructor(response: RCalmeVanPickupPlace) : this(
    icon = response.icon,
    name = response.name,
    count = response.count,
    price = response.price,
    calmeVanIcon = response.calmeVanIcon,
    free = response.free,
  )
}
