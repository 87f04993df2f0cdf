/*
 * Serializable response model bundling a buyback product, its price info, a form, phone-prefix
 * flag entries, and formatted privacy and agreement texts.
 */
package cz.pridador.base.lib.buyback.model.userinfo.response

import cz.pridador.base.lib.buyback.model.common.response.BuybackBaseProduct
import cz.pridador.base.lib.buyback.model.common.response.BuybackPriceInfo
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * userCompanyInfo is the only nullable property, so company details may be null; every other field
 * must decode to a value.
 */
@Serializable
class BuybackUserInfo(
    val commodityInfo: BuybackBaseProduct,
    val title: String,
    val priceInfo: BuybackPriceInfo,
    val form: Form,
    val flags: List<PhonePrefixWithFlag>,
    val userCompanyInfo: BuybackUserCompanyInfo?,
    val aboutPrivacyLabel: String,
    val aboutPrivacy: TextToBeFormatted,
    val agreementInfo: TextToBeFormatted
)
