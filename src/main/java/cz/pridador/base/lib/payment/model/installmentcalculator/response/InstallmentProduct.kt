/*
 * Serializable installment product pairing a name with its nested details object.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.response

import kotlinx.serialization.Serializable

@Serializable
class InstallmentProduct(
  val name: String,
  val productDetails: InstallmentProductDetails
)
