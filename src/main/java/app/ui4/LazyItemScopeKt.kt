@file:Suppress("UNCHECKED_CAST")

package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * LazyListScope.item and LazyItemScope.animateItem in the static form the compiled bodies call them (the scope
 * first; the library has them as scope members with default arguments).
 */
object LazyItemScopeKt {

    /**
     * LazyListScope.item(key, contentType, content) in its `$default` form: bit 0 of [defaults] leaves [key] at
     * null, bit 1 leaves [contentType] at null; [content] is the compiled item lambda (LazyItemScope, Composer, Int).
     */
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, contentType: Any?, content: Any?, defaults: Int) =
        scope.item(
            key = if (defaults and 1 == 0) key else null,
            contentType = if (defaults and 2 == 0) contentType else null,
            content = content as @Composable LazyItemScope.() -> Unit,
        )

    /** LazyItemScope.animateItem() on [modifier], with the library's default fade-in, placement and fade-out specs. */
    @JvmStatic
    fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }

    /** The same animateItem(), under the name the complaint list item calls it by. */
    @JvmStatic
    fun animateItemModifier(scope: LazyItemScope, modifier: Modifier): Modifier = animateItem(scope, modifier)
}
