/*
 * Adds one delivery group to a lazy list as two separate items. The first is a title showing the
 * group's index. The second is a header built from the group's name, description, price, icon URL
 * and free flag, with both items sharing the same horizontal padding.
 */
package cart.summary.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.cart.summary.model.data.CartDeliveryGroup

internal fun LazyListScope.deliveryGroup(
    deliveryGroup: CartDeliveryGroup,
) {
    item {
        DeliveryGroupTitle(
            Modifier.fillMaxWidth().padding(horizontal = HorizontalPadding),
            deliveryGroup.idx
        )
    }
    // The 12 dp spacer sits inside the header item rather than being its own list entry, so it
    // always appears and scrolls together with the header.
    item {
        Spacer(Modifier.height(12.dp))
        with(deliveryGroup) {
            DeliveryGroupItemHeader(
                modifier = Modifier.fillMaxWidth().padding(horizontal = HorizontalPadding),
                name = deliveryName,
                description = deliveryDescription,
                price = deliveryPrice,
                iconUrl = deliveryIconUrl,
                isFree = deliveryIsFree
            )
        }
    }
}
