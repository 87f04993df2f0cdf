/*
 * Supplies content for a single, non-indexed lazy-list item chosen by itemType. Type 0 draws the
 * product header, type 1 a full-width price row, and any other value the title header, each
 * reading from buybackUserInfo.buybackUserInfo. Drawing is skipped when the changed flags say
 * nothing changed.
 */
package app.buyback.ui

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * itemType is fixed at construction, so an instance always draws the same section.
 */
class BuybackUserInfoItem(val buybackUserInfo: BuybackUserInfoItems, val itemType: Int) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (itemType) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Drawing is skippable only when bit 16 is set and bit 1 is clear. For example,
                // changed = 16 may skip, while 17 or 0 forces drawing.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    BuybackUserInfoComposablesKt.ProductHeader(buybackUserInfo.buybackUserInfo.productInfo, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // fillMaxWidth(1f) stretches the price row across the full available width.
                    BuybackPriceInfoComposablesKt.PriceInfoRow(androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f), buybackUserInfo.buybackUserInfo.priceInfo, composerImpl, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Every itemType other than 0 and 1, negatives included, draws the title header.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    BuybackUserInfoComposablesKt.TitleHeader(buybackUserInfo.buybackUserInfo.title, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
