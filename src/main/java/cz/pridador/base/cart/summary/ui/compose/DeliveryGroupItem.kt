/*
 * Renders one delivery group as lazy-list item content: a fixed gap, then a full-width padded row
 * built from the group's delivery fields.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.cart.summary.model.data.CartDeliveryGroup

class DeliveryGroupItem(private val group: CartDeliveryGroup) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        // The 12 dp spacer sits inside the same item, so every group row carries its own gap above
        // it.
        Spacer(modifier = Modifier.height(12.dp))
        // isFree is passed alongside price, so the row decides how to show both.
        DeliveryGroupRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = getScreenPadding()),
            name = group.deliveryName,
            description = group.deliveryDescription,
            price = group.deliveryPrice,
            iconUrl = group.deliveryIconUrl,
            isFree = group.deliveryIsFree
        )
    }
}
