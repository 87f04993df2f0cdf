/*
 * Composable row content for a top app bar that shows a single ToolbarBackButton whose clicks send
 * TopAppBarAction.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import productdetail.ProductDetailAction
import toolbar.ToolbarBackButton

internal class TopAppBarContent(
    private val onAction: (ProductDetailAction) -> Unit,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope goes unused, and remembering the handler per onAction keeps one instance
        // across recompositions.
        ToolbarBackButton(
            onClick = remember(onAction) {
                TopAppBarActionClick(onAction)
            },
        )
    }
}
