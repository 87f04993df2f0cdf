/*
 * Draws one lazy list row: a ProgressOverlay, then a 16 dp spacer on every row except the last, so
 * gaps fall only between rows.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ordercomponents.ProgressOverlay

class OrderProductDetailScreenComposeOrdersLambdaInlinedItemsDividedDefaultClosure2x3(
    private val index: Int,
    private val item: Any?,
    private val items: List<*>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        ProgressOverlay()
        // With three items lastIndex is 2, so rows 0 and 1 get the spacer and row 2 does not.
        if (index < items.lastIndex) {
            Spacer(Modifier.height(16.dp))
        }
    }
}
