/*
 * Plain value with an optional first-installment date and a flag for showing more information.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

data class InstalmentFooterState(
    val dateOfFirstInstallment: String?,
    val canShowMoreInfo: Boolean,
)
