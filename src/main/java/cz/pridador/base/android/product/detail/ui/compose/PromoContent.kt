/*
 * Draws one promo as a full-width row. Taps are enabled only when promo.isEnabled, so a disabled
 * promo looks the same but ignores taps.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.style.LocalTextTypography
import coil.compose.AsyncImage
import cz.pridador.base.api.product.api.model.data.ProductPromo

/**
 * One promo of the product detail: image and name, and the price when there is one. An
 * enabled promo is clickable and hands itself to [onPromoClick] (PromoRelay takes the promo).
 */
@Composable
internal fun PromoContent(promo: ProductPromo, onPromoClick: (Any) -> Unit) {
    val typography = LocalTextTypography.current
    // clickable comes before padding, so the padded margin is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = promo.isEnabled) { onPromoClick(promo) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (promo.img != null) {
            // The 12 dp end padding sits inside the 48 dp size, so the image itself is drawn 36 dp
            // wide.
            AsyncImage(
                model = promo.img,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .padding(end = 12.dp),
            )
        }
        // weight(1f) gives the text column all the width left after the image.
        Column(modifier = Modifier.weight(1f)) {
            // The name is shown with no null check, unlike the price below it.
            Text(
                text = promo.name,
                style = typography.body2Medium,
            )
            val price = promo.price
            // With no price the column shows the name alone.
            if (price != null) {
                Text(
                    text = price,
                    style = typography.body2Regular,
                )
            }
        }
    }
}
