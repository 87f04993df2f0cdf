/*
 * Composable lazy-list item that renders the cart's additional info section, padded horizontally.
 * Its text change, info type change and action result callbacks each go to a dispatcher class that
 * sends them to the same sink.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import cartcontent.ShoppingListActionSink
import cz.pridador.base.cart.content.model.data.CartContentList
import sections.addInfoSection

class SuccessItemLambda(
    private val paddingHorizontal: Dp,
    private val list: CartContentList,
    private val sink: ShoppingListActionSink,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        addInfoSection(
            modifier = Modifier.padding(horizontal = paddingHorizontal),
            addInfo = list.contentItems.addInfo,
            onTextChange = DispatchTextAction(sink),
            onAddInfoTypeChange = DispatchAddInfoAction(sink),
            onActionResult = DispatchActionResult(sink),
        )
    }
}
