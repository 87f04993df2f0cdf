/*
 * Lays out one variant parameter group as an optional heading followed by a horizontally scrolling
 * row of chips, one for each value in list order. Each chip carries its own selected and enabled
 * state and an image icon when the value has one. A click passes back the group together with the
 * value, so the receiver knows which group the value belongs to.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.style.LocalTextTypography
import coil.compose.AsyncImage
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariantParamGroup
import resources.stringResource

/**
 * One variant parameter group: its name, then a row of its values as chips. The selected value
 * is marked, disabled values cannot be picked, and picking one calls [onSelect] with the pair
 * (group, value), the argument VariantParamSelect expects.
 */
@Composable
internal fun VariantParamGroupContent(paramGroup: ProductDetailVariantParamGroup, onSelect: (Any) -> Unit) {
    val typography = LocalTextTypography.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Read into a local so that the null check lets it be used as non-null; without a name the
        // row has no heading.
        val name = paramGroup.name
        if (name != null) {
            // The name is passed through stringResource rather than being shown as it is.
            Text(
                text = stringResource(name),
                style = typography.body1Medium,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // An empty values list leaves only the heading. Each label falls back from variant to
            // description to an empty string; for example, a value whose variant and description
            // are both null shows an empty chip.
            paramGroup.values.forEach { param ->
                FilterChip(
                    selected = param.isSelected,
                    onClick = { onSelect(Pair(paramGroup, param)) },
                    enabled = param.isEnabled,
                    label = { Text(text = param.variant ?: param.description.orEmpty()) },
                    leadingIcon = param.imgUrl?.let { url ->
                        {
                            // This lambda exists only when imgUrl is non-null. A null URL gives
                            // leadingIcon = null, so the chip has no icon slot.
                            AsyncImage(
                                model = url,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                            )
                        }
                    },
                )
            }
        }
    }
}
