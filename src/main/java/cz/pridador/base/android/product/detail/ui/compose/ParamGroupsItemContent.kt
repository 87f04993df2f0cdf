/*
 * Renders the given parameter groups as one lazy-list item, passing the whole list and a single
 * click callback on to the group content.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ParamGroupsItemContent(
    private val paramGroups: List<Any>,
    private val onClick: (Any) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        ParamGroupsContent(paramGroups = paramGroups, onClick = onClick)
    }
}
