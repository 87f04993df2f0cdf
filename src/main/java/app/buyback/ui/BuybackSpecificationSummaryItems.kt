/*
 * Renders one section of a buyback specification summary as a lazy list item, reading it from the
 * held BuybackSpecifications. Kind 0 shows the product info, kind 1 the title and any other value
 * the price info. Each branch either calls its section composable or skips to the group end.
 */
package app.buyback.ui

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications

/**
 * Lazy list item content of the specification summary; [kind] selects the section shown.
 */
class BuybackSpecificationSummaryItems(
    val specifications: BuybackSpecifications,
    val kind: Int,
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer?, Int) -> Any {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer?, changed: Int): Any {
        when (kind) {
            0 -> {
                // If changed is 16, the masked value is 16 and no rerun is requested. If changed
                // is 17, the masked value is 17 and a rerun is requested.
                val shouldRecompose = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRecompose, flags)) {
                    BuybackSpecificationSections.ProductInfo(specifications.productInfo, composerImpl, 0)
                } else {
                    // Skipping keeps the section emitted by the previous composition.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val shouldRecompose = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRecompose, flags)) {
                    BuybackSpecificationSections.Title(specifications.title, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 or 1, such as 2 or -1, shows the price section.
                val shouldRecompose = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRecompose, flags)) {
                    BuybackPriceSection.PriceInfo(specifications.priceInfo, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
