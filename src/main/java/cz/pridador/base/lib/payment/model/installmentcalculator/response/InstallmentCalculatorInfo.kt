/*
 * Serializable calculator info carrying provider branding, a product-naming flag, an optional
 * commodity and its installment products.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.response

import kotlinx.serialization.Serializable

@Serializable
class InstallmentCalculatorInfo(
  val showCompoundedProductNameFormat: Boolean,
  val commodity: CommodityInfo?,
  val installmentsProviderLogo: String,
  val name: String,
  val installmentProducts: List<InstallmentProduct>,
)
