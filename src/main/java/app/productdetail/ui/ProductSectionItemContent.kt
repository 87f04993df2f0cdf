/*
 * Item content for one product-detail list entry that renders either a product carousel or the
 * accessories block. The private primary constructor stores every handler under broad function
 * types. Each public constructor fixes the mode and the concrete handler types, and invoke casts
 * the fields back to those same types, so the casts match what the constructors accepted. Both
 * branches pass horizontalPadding and callback on unchanged and use the same skip check.
 */
package app.productdetail.ui

import carousel.ProductCarousels
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import layout.LayoutHelpers
import androidx.compose.runtime.Composer

/**
 * Item content for a product list section (mode 0) or the accessories section (mode 1).
 */
class ProductSectionItemContent private constructor(
    val mode: Int,
    val horizontalPadding: Float,
    val product: Any?,
    val onItemClick: Function1<*, *>,
    val relatedBoughtTogether: Function1<*, *>,
    val relatedAlso: Function1<*, *>,
    val relatedComparing: Function1<*, *>,
    val callback: DetailActionLambda,
    val colors: Function<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 0 takes a titled product list, with relatedAlso and relatedComparing as ProductAction
     * and colors as ItemState.
     */
    constructor(
        horizontalPadding: Float,
        product: ProductsWithTitle,
        onItemClick: ItemState,
        relatedBoughtTogether: ItemState,
        relatedAlso: ProductAction,
        relatedComparing: ProductAction,
        callback: DetailActionLambda,
        colors: ItemState
    ) : this(0, horizontalPadding, product, onItemClick, relatedBoughtTogether, relatedAlso, relatedComparing, callback, colors)

    /**
     * Mode 1 takes an accessories section. Here relatedAlso and relatedComparing are ItemState and
     * colors is a SectionAction, so the same field holds a different type in each mode.
     */
    constructor(
        section: ProductDetailSection.AccessoriesSection,
        horizontalPadding: Float,
        onItemClick: ItemState,
        relatedBoughtTogether: ItemState,
        relatedAlso: ItemState,
        relatedComparing: ItemState,
        callback: DetailActionLambda,
        colors: SectionAction
    ) : this(1, horizontalPadding, section, onItemClick, relatedBoughtTogether, relatedAlso, relatedComparing, callback, colors)

    override fun invoke(
        scopeObj: Any?,
        composer: Any?,
        changedFlag: Any?
    ): Any? {
        when (mode) {
            0 -> {
                val items = product as ProductsWithTitle
                val onItemClick = this.onItemClick as ItemState
                val relatedBoughtTogether = this.relatedBoughtTogether as ItemState
                val relatedAlso = this.relatedAlso as ProductAction
                val relatedComparing = this.relatedComparing as ProductAction
                val colors = this.colors as ItemState
                val composerImpl = composer as Composer
                val flags = changedFlag as Int
                // Skips only when bit 4 is set and the force bit 0 is clear. For example, flags 16
                // gives 16 and allows skipping, while flags 17 must compose.
                val skippableA = (flags and 0x11) != 16
                if (composerImpl.shouldExecute(skippableA, flags and 1)) {
                    // The carousel receives horizontalPadding both as a direct argument and inside
                    // the content padding built by paddingValues.
                    ProductCarousels.ProductCarousel(
                        items,
                        0,
                        0,
                        horizontalPadding,
                        0,
                        LayoutHelpers.paddingValues(2, horizontalPadding, 0f),
                        onItemClick,
                        relatedBoughtTogether,
                        relatedAlso,
                        relatedComparing,
                        callback,
                        colors,
                        null,
                        composerImpl,
                        24576,
                        384,
                        6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            else -> {
                // Here product holds the AccessoriesSection passed to the mode 1 constructor.
                val section = product as ProductDetailSection.AccessoriesSection
                val onItemClick = this.onItemClick as ItemState
                val relatedBoughtTogether = this.relatedBoughtTogether as ItemState
                val relatedAlso = this.relatedAlso as ItemState
                val relatedComparing = this.relatedComparing as ItemState
                val colors = this.colors as SectionAction
                val composerImpl = composer as Composer
                val flags = changedFlag as Int
                val skippableA = (flags and 0x11) != 16
                if (composerImpl.shouldExecute(skippableA, flags and 1)) {
                    // Hands the whole section, the padding and all handlers on unchanged.
                    AccessoriesComposables.AccessoriesContent(
                        section,
                        horizontalPadding,
                        onItemClick,
                        relatedBoughtTogether,
                        relatedAlso,
                        relatedComparing,
                        callback,
                        colors,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return kotlin.Unit
            }
        }
    }
}
