/*
 * Holds the buyer's optional name and phone, copied directly from the API response.
 */
package cz.pridador.base.api.catalog.api.model.data

data class BuyerInfo(
  val name: String?,
  val phone: String?,
) {
  constructor(response: cz.pridador.base.api.catalog.api.model.response.BuyerInfo) : this(
    response.name,
    response.phone,
  )
}
