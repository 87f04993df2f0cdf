package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cartcontent.ShoppingListActionSink
import cz.pridador.base.cart.content.model.data.AdditionalSection
import cz.pridador.base.cart.content.model.data.CartContentList

/**
 * Lazy list item for the discount and voucher section; the same section instance is passed to the
 * UI and captured by the section-click handler.
 */
class DiscountVouchersLambda(
    private val section: AdditionalSection.DiscountSection,
    private val list: CartContentList,
    private val sink: ShoppingListActionSink,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        discountVouchersSection(
            section = section,
            data = list.contentItems.discountVouchers,
            onVoucherClick = DispatchVoucherAction(sink),
            onVoucherTextChange = DispatchVoucherTextAction(sink),
            onDiscountSectionClick = DispatchDiscountSectionAction(sink, section),
            onDiscountTextChange = DispatchDiscountTextAction(sink),
        )
    }
}
