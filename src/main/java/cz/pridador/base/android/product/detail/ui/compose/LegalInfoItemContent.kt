/*
 * Wraps legal info rendering as a lazy-list item lambda. The info and the link callback are fixed
 * at construction, so changed legal info needs a new instance.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.api.catalog.product.detail.api.model.model.general.data.LegalInfo

internal class LegalInfoItemContent(
    private val info: LegalInfo,
    private val onLinkClick: (Any) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        LegalInfoContent(info = info, onLinkClick = onLinkClick)
    }
}
