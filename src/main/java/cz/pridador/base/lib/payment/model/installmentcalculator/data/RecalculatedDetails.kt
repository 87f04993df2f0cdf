/*
 * Holds recalculated installment figures as plain strings; the secondary constructor copies each
 * field from the same-named response class.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

data class RecalculatedDetails(
  val totalPrice: String,
  val annualPercentageRate: String,
  val monthlyPayment: String
) {
  constructor(response: cz.pridador.base.lib.payment.model.installmentcalculator.response.RecalculatedDetails) : this(
    totalPrice = response.totalPrice,
    annualPercentageRate = response.annualPercentageRate,
    monthlyPayment = response.monthlyPayment
  )
}
