package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.style.LocalTextTypography
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.ProductDetailAccessory

/**
 * One accessory (service) row of the product detail: a check box showing [ProductDetailAccessory.checked],
 * then the name, the group and the price. Both callbacks get the accessory: the check box calls
 * [onFirst] (the caller's service action), a tap on the rest of the row calls [onSecond] (the
 * caller's service detail).
 */
@Composable
internal fun AccessoryContent(
    accessory: ProductDetailAccessory,
    onFirst: (Any) -> Unit,
    onSecond: (Any) -> Unit,
) {
    val typography = LocalTextTypography.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSecond(accessory) }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = accessory.checked,
            onCheckedChange = { onFirst(accessory) },
        )
        Column(modifier = Modifier.weight(1f).padding(start = 4.dp)) {
            val name = accessory.shortName ?: accessory.name
            if (name != null) {
                Text(text = name, style = typography.body2Medium)
            }
            val groupName = accessory.groupName
            if (groupName != null) {
                Text(text = groupName, style = typography.body2Regular)
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            val price = accessory.price
            if (price != null) {
                Text(text = price, style = typography.body2Bold)
            }
            val pricePerItem = accessory.pricePerItem
            if (pricePerItem != null) {
                Text(text = pricePerItem, style = typography.body2Regular)
            }
        }
    }
}
