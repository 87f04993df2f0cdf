package app.cart.collect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * compose-foundation-layout functions in their compiled form, as the compiled Compose bodies call them: the
 * caller's composer is passed in (Kotlin cannot pass it to a @Composable function by hand).
 */
object LayoutCalls {

    /** WindowInsets.asPaddingValues() (WindowInsetsKt.asPaddingValues(WindowInsets, Composer, int)). */
    @JvmStatic
    fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValues = runInComposer(composer) { insets.asPaddingValues() }

    /**
     * FlowRow (FlowLayoutKt.FlowRow(Modifier, Horizontal, Vertical, Alignment.Vertical, int, int, Function3, Composer,
     * int, int)): a set bit of [defaults] (bit 0 modifier, 1 horizontal arrangement, 2 vertical arrangement,
     * 3 item alignment, 4 max items per row, 5 max lines) means that parameter takes FlowRow's own default.
     */
    @JvmStatic
    fun FlowRow(
        modifier: Modifier?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        itemVerticalAlignment: Alignment.Vertical?,
        maxItemsInEachRow: Int,
        maxLines: Int,
        content: Function3<FlowRowScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        @Suppress("UNCHECKED_CAST")
        FlowRow(
            modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
            horizontalArrangement = if (defaults and 2 == 0 && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
            verticalArrangement = if (defaults and 4 == 0 && verticalArrangement != null) verticalArrangement else Arrangement.Top,
            itemVerticalAlignment = if (defaults and 8 == 0 && itemVerticalAlignment != null) itemVerticalAlignment else Alignment.Top,
            maxItemsInEachRow = if (defaults and 16 == 0) maxItemsInEachRow else Int.MAX_VALUE,
            maxLines = if (defaults and 32 == 0) maxLines else Int.MAX_VALUE,
            content = content as @Composable FlowRowScope.() -> Unit,
        )
    }
}
