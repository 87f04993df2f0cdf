/*
 * Shows the variants banner as one clickable full-width row: an optional image followed by the
 * title.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.clickable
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
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.VariantsInfo

/**
 * The variants banner of the product detail: its image (when there is one) and its title in one
 * row; a tap on the row calls [onInfoClick].
 */
@Composable
internal fun VariantsInfoContent(info: VariantsInfo, onInfoClick: () -> Unit) {
    // clickable comes before padding, so the padded margin is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onInfoClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (info.imgUrl != null) {
            // The 12 dp end padding is taken out of the 40 dp size, which leaves 28 dp of width
            // for the image.
            AsyncImage(
                model = info.imgUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .padding(end = 12.dp),
            )
        }
        // The title is shown with no null check, so it is always present.
        Text(
            text = info.title,
            style = LocalTextTypography.current.body1Medium,
        )
    }
}
