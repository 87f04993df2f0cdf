/*
 * Builds the app-side user info from the response model in a single constructor call, converting
 * each nested part with its own constructor or mapper while the plain strings pass through
 * unchanged.
 */
package cz.pridador.base.lib.buyback.model.userinfo.data

import cz.pridador.base.lib.buyback.model.common.data.BuybackBaseProduct
import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toDataForm
import app.richtext.TextFormat
import textformatting.formatText

/**
 * Rich text fields hold TextFormat produced by formatText, not raw response text.
 */
data class BuybackUserInfo (
    val productInfo: BuybackBaseProduct,
    val title: String,
    val priceInfo: BuybackPriceInfo,
    val form: Form,
    val flags: List<PhonePrefixWithFlag>,
    val userCompanyInfo: BuybackUserCompanyInfo?,
    val aboutPrivacyLabel: String,
    val aboutPrivacy: TextFormat,
    val agreementInfo: TextFormat,
) {

    /**
     * The response commodityInfo becomes productInfo; flags are converted one by one in their
     * original order, so an empty list stays empty; a missing company info stays null through let
     * rather than being constructed.
     */
    constructor(buybackUserInfo: cz.pridador.base.lib.buyback.model.userinfo.response.BuybackUserInfo) : this(
        BuybackBaseProduct(buybackUserInfo.commodityInfo),
        buybackUserInfo.title,
        BuybackPriceInfo(buybackUserInfo.priceInfo),
        buybackUserInfo.form.toDataForm(),
        buybackUserInfo.flags.map { phonePrefixWithFlag -> PhonePrefixWithFlag(phonePrefixWithFlag) },
        buybackUserInfo.userCompanyInfo?.let { BuybackUserCompanyInfo(it) },
        buybackUserInfo.aboutPrivacyLabel,
        buybackUserInfo.aboutPrivacy.formatText(),
        buybackUserInfo.agreementInfo.formatText(),
    )
}
