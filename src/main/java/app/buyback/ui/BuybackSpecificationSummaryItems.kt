package app.buyback.ui

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications

/**
 * Lazy list item content of the specification summary; [kind] selects the section shown.
 */
class BuybackSpecificationSummaryItems(
    val specifications: BuybackSpecifications,
    val kind: Int,
) : (t1.d_2, z2.l?, Int) -> Any {
    override fun invoke(itemScope: t1.d_2, composer: z2.l?, changed: Int): Any {
        when (kind) {
            0 -> {
                // With the 0x11 mask, an item whose changed bits equal exactly 16 skips its
                // content; any other value draws it.
                val shouldRecompose = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(flags, shouldRecompose)) {
                    BuybackSpecificationSections.ProductInfo(specifications.productInfo, composerImpl, 0)
                } else {
                    // When content is skipped, V is called on the composer instead.
                    composerImpl.V()
                }
            }
            1 -> {
                val shouldRecompose = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(flags, shouldRecompose)) {
                    BuybackSpecificationSections.Title(specifications.title, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                val shouldRecompose = (changed and 0x11) != 16
                val flags = changed and 1
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(flags, shouldRecompose)) {
                    BuybackPriceSection.PriceInfo(specifications.priceInfo, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
            }
        }
        return Unit
    }
}
