package cz.pridador.base.cart.content.ui.compose

import cartcontent.ShoppingListAction
import cartcontent.ShoppingListActionSink
import cz.pridador.base.cart.content.model.data.AdditionalSection

/**
 * Sends DiscountSectionSelected for the section captured at construction.
 */
class DispatchDiscountSectionAction(
    private val sink: ShoppingListActionSink,
    private val section: AdditionalSection.DiscountSection,
) : () -> Unit {
    override fun invoke() {
        sink.dispatch(ShoppingListAction.DiscountSectionSelected(section))
    }
}
