/*
 * Maps an installments response into a data model used by the cart content. Most fields are copied
 * one to one, the price is renamed and the optional remove action becomes an app action. The
 * file-level suppressions turn off Kotlin's visibility and exposed-type errors so this file can
 * use the imported conversion and types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.api.cart.content.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.api.cart.content.api.model.response.InstallmentsOrderInformation as InstallmentsOrderInformationResponse

data class InstallmentsOrderInformation(
    val priceForProducts: String,
    val installmentsFirstDate: String?,
    val installmentsCount: String,
    val installmentsAmount: String?,
    val providerLogoUrl: String,
    val installmentsServiceDownInformation: String?,
    val removeInstallments: AppAction?
) {

    /**
     * The response's installmentsPrice becomes priceForProducts. Because of the safe call,
     * removeInstallments is null when the response has none, and toAppAction runs only when a
     * value exists.
     */
    constructor(response: InstallmentsOrderInformationResponse) : this(
        priceForProducts = response.installmentsPrice,
        installmentsFirstDate = response.installmentsFirstDate,
        installmentsCount = response.installmentsCount,
        installmentsAmount = response.installmentsAmount,
        providerLogoUrl = response.providerLogoUrl,
        installmentsServiceDownInformation = response.installmentsServiceDownInformation,
        removeInstallments = response.removeInstallments?.toAppAction()
    )
}
