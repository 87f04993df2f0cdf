/*
 * Renders variants info as one lazy-list item. The info and the no-argument info callback are
 * fixed at construction and passed on unchanged on each composition.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.VariantsInfo

internal class VariantsInfoItemContent(
    private val info: VariantsInfo,
    private val onInfoClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        VariantsInfoContent(info = info, onInfoClick = onInfoClick)
    }
}
