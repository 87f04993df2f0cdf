/*
 * Wraps a LazyListScope so that each item added through it is first reported to an IndexCounter
 * with its key.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import cz.pridador.base.widget.misc.model.data.IndexCounter

public class IndexedItemRenderer(
    val scope: LazyListScope,
    val indexCounter: IndexCounter,
) {

    fun renderItem(
        key: Any?,
        contentType: Any?,
        content: @Composable LazyItemScope.() -> Unit,
    ) {
        // The counter is updated before the item is registered, once per call, including for null
        // keys.
        this.indexCounter.increment(key)
        this.scope.item(key, contentType, content)
    }

    fun renderItems(
        items: List<Any?>,
        key: ((Int, Any?) -> Any?)?,
        contentType: (Int, Any?) -> Any?,
        content: @Composable (Any?) -> Unit,
    ) {
        // Without a key function every item gets a null key; content receives only the item, not
        // its index.
        items.forEachIndexed { index, item ->
            val key2 = key?.invoke(index, item)
            val contentType2 = contentType(index, item)
            this.renderItem(key2, contentType2) { content(item) }
        }
    }
}
