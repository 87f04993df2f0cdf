/*
 * Accepts an untyped list and keeps only its ProductDetailVariant items, so anything else is
 * dropped without notice, and an empty or mismatched list renders an empty row. Each variant
 * becomes a fixed-width outlined card whose border width and colour depend on isSelected. The
 * card's own click hands the variant back through the untyped callback.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.style.LocalTextTypography
import coil.compose.AsyncImage
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant

/**
 * The product's variants (the caller passes productDetail.productVariants) as a horizontally
 * scrolling row of tiles: image and name, the selected variant outlined in the primary colour.
 * A tap hands the variant to [onClick] (VariantClick takes a ProductDetailVariant).
 */
@Composable
internal fun ParamGroupsContent(paramGroups: List<Any>, onClick: (Any) -> Unit) {
    // The scroll state is remembered, so the scroll offset survives recomposition but resets once
    // the row leaves composition.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // For example, a list holding two variants and one string yields two tiles; the order
        // follows the list.
        paramGroups.filterIsInstance<ProductDetailVariant>().forEach { variant ->
            OutlinedCard(
                onClick = { onClick(variant) },
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(
                    width = if (variant.isSelected) 2.dp else 1.dp,
                    color = if (variant.isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                ),
                modifier = Modifier.width(96.dp),
            ) {
                // The content is centred inside the 96 dp card, after 8 dp of padding on every
                // side.
                Column(
                    modifier = Modifier.padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A variant without an image shows text only, so its tile is shorter than
                    // tiles with the 56 dp image.
                    if (variant.imageUrl != null) {
                        // A null contentDescription leaves the image out of accessibility
                        // announcements.
                        AsyncImage(
                            model = variant.imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(56.dp),
                        )
                    }
                    // Read into a local so that the null check lets it be used as a non-null
                    // String.
                    val name = variant.name
                    if (name != null) {
                        // Two lines at most, ending in an ellipsis, so a long name cannot grow a
                        // tile taller than two text lines.
                        Text(
                            text = name,
                            style = LocalTextTypography.current.body2Regular,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
