/*
 * Installment payment details for an order, decoded with kotlinx.serialization, with the price,
 * count and dates kept as text.
 */
package cz.pridador.base.api.cart.content.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
internal class InstallmentsOrderInformation(
    val installmentsPrice: String,
    val installmentsFirstDate: String?,
    val installmentsCount: String,
    val installmentsAmount: String?,
    val providerLogoUrl: String,
    val installmentsServiceDownInformation: String? = null,
    val removeInstallments: AppAction?,
)
