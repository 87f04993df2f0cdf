/*
 * Mirrors the response company info as an app-side model, which the secondary constructor builds
 * field by field.
 */
package cz.pridador.base.lib.buyback.model.userinfo.data

data class BuybackUserCompanyInfo (
    val name: String,
    val identificationNumber: String,
    val vatIdentificationNumber: String?,
    val warningMessage: String
) {
    /**
     * Passes each response field through unchanged; only the VAT identification number may be
     * null.
     */
    constructor(buybackUserCompanyInfo: cz.pridador.base.lib.buyback.model.userinfo.response.BuybackUserCompanyInfo) : this(
        buybackUserCompanyInfo.name,
        buybackUserCompanyInfo.identificationNumber,
        buybackUserCompanyInfo.vatIdentificationNumber,
        buybackUserCompanyInfo.warningMessage
    )
}
