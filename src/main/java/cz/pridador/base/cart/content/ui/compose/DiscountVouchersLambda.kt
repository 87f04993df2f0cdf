/*
 * Composable lazy-list item that renders the discount vouchers section from the cart content list.
 * Each of its four callbacks goes to a dispatcher that sends one cart content intent to the view
 * model.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.mvi.BaseViewModel
import cz.pridador.base.cart.content.model.data.DiscountSection
import cz.pridador.base.cart.content.model.data.CartContentList

class DiscountVouchersLambda(
    private val section: DiscountSection,
    private val list: CartContentList,
    private val sink: BaseViewModel<*>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The section toggle dispatcher keeps the section this lambda was built with, so a click
        // shows or hides exactly that section.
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
