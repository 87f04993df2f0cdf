/*
 * Draws a section header as a lazy-list item: an 8 dp gap, then the given title with horizontal
 * padding, then a 4 dp gap; itemScope is not used.
 */
package cz.pridador.base.cart.content.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class HeaderItemContent(
    val horizontalPadding: Dp,
    val title: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The gaps total 12 dp, 8 above the title and 4 below it, and separate the header from
        // neighbouring items.
        Spacer(Modifier.height(8.dp))
        AccessoriesTitle(
            Modifier.padding(horizontal = horizontalPadding),
            title,
        )
        Spacer(Modifier.height(4.dp))
    }
}
