package app.buyback.ui

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems

/**
 * Renders one user info section chosen by itemType: 0 product header, 1 price row, anything else
 * title header.
 */
class BuybackUserInfoItem(val buybackUserInfo: BuybackUserInfoItems, val itemType: Int) : (t1.d_2, z2.l, Int) -> Unit {

    override fun invoke(scope: t1.d_2, composer: z2.l, changed: Int) {
        when (itemType) {
            0 -> {
                val composerImpl = composer as z2.p_2
                // Skips recomposition when the changed flags mark the arguments as unchanged and
                // the composer allows skipping.
                if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                    BuybackUserInfoComposablesKt.ProductHeader(buybackUserInfo.buybackUserInfo.productInfo, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }

            1 -> {
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                    // The price row is given a full-width fill modifier.
                    BuybackPriceInfoComposablesKt.PriceInfoRow(r1.l2_2.d(n3.o_2.a, 1f), buybackUserInfo.buybackUserInfo.priceInfo, composerImpl, 6)
                } else {
                    composerImpl.V()
                }
            }

            else -> {
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                    BuybackUserInfoComposablesKt.TitleHeader(buybackUserInfo.buybackUserInfo.title, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}
