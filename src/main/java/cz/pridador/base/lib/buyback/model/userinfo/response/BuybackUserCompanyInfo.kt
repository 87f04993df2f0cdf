/*
 * Serializable response model with a buyback user's company name, identification number, optional
 * VAT number and a warning message.
 */
package cz.pridador.base.lib.buyback.model.userinfo.response

import kotlinx.serialization.Serializable

@Serializable
class BuybackUserCompanyInfo(
    val name: String,
    val identificationNumber: String,
    val vatIdentificationNumber: String?,
    val warningMessage: String
)
