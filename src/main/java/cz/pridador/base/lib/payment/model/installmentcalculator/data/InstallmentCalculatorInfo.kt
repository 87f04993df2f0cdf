/*
 * Builds a data-layer installment calculator record from the response model of the same name,
 * copying the scalar fields directly and converting nested commodity and product entries through
 * their own response-taking constructors.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import cz.pridador.base.lib.payment.model.installmentcalculator.response.InstallmentCalculatorInfo as ResponseInstallmentCalculatorInfo

data class InstallmentCalculatorInfo(
    val showCompoundedProductNameFormat: Boolean,
    val commodity: InstallmentCommodityInfo?,
    val installmentsProviderLogo: String,
    val name: String,
    val installmentProducts: List<InstallmentProduct>
) {

    /**
     * A null commodity stays null instead of being converted; products are mapped one-to-one in
     * their original order, so an empty response list gives an empty list.
     */
    constructor(response: ResponseInstallmentCalculatorInfo) : this(
        showCompoundedProductNameFormat = response.showCompoundedProductNameFormat,
        commodity = response.commodity?.let { InstallmentCommodityInfo(it) },
        installmentsProviderLogo = response.installmentsProviderLogo,
        name = response.name,
        installmentProducts = response.installmentProducts.map { InstallmentProduct(it) }
    )
}
