/*
 * Composable body for one tab's content inside a box. It passes a full-size modifier, the list
 * state, padding, 12 dp spacing and a remembered content lambda to fe.ma_2.a, then draws an
 * actions bar at the bottom centre when the tab has products or is sharable. The content lambda is
 * cached in the composer and rebuilt only when the tab or one of its item callbacks changes. The
 * whole body is skipped when the dirty bits say so.
 */
package shoppinglist.ui

import app.cache.KeyedItemList
import app.theme.color.ColorTheme
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import app.buyback.ui.ListContentLambda
import app.theme.style.AccountTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background

class ShoppingListRefreshContent(
    val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    val tab: ShoppingListTab,
    val onContentEvent: () -> Any?,
    val onItemEvent: (Any?) -> Any?,
    val onItemChange: (Any?, Any?) -> Any?,
    val onItemUpdate: (Any?, Any?) -> Any?,
    val onItemSelect: (Any?) -> Any?,
    val onItemOpen: (Any?) -> Any?,
    val onItemAction: (Any?) -> Any?,
    val onItemToggle: (Any?) -> Any?,
    val onItemDetail: (Any?) -> Any?,
    val actionsEnabled: Boolean,
    val onActionsEvent: (Any?) -> Any?,
) : (androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(boxScope: androidx.compose.foundation.layout.BoxScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Only when bits 2 and 4 of changed are both clear does it query the composer about
            // boxScope, adding 4 when composer.f(boxScope) is true and 2 when it is false.
            dirty = dirty or if ((composer as androidx.compose.runtime.Composer).f(boxScope)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18. For example, changed 0 with
        // composer.f false gives dirty 2; 2 and 0x13 is 2, so it composes.
        val shouldCompose = (dirty and 0x13) != 18
        val forceSkip = dirty and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldCompose, forceSkip)) {
            val spacing = 12f
            val contentPadding = androidx.compose.foundation.layout.PaddingValues(start = spacing.dp, end = spacing.dp, bottom = 56f.dp)
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
            val modifier = androidx.compose.ui.Modifier.fillMaxSize()
            // Only the tab and the nine item callbacks invalidate the cached lambda.
            // lazyListState, actionsEnabled and onActionsEvent are not checked, since
            // ListContentLambda does not receive them.
            var invalid = composerImpl.changed(tab)
            invalid = invalid or composerImpl.changed(onContentEvent)
            invalid = invalid or composerImpl.changed(onItemEvent)
            invalid = invalid or composerImpl.changed(onItemChange)
            invalid = invalid or composerImpl.changed(onItemUpdate)
            invalid = invalid or composerImpl.changed(onItemSelect)
            invalid = invalid or composerImpl.changed(onItemOpen)
            invalid = invalid or composerImpl.changed(onItemAction)
            invalid = invalid or composerImpl.changed(onItemToggle)
            invalid = invalid or composerImpl.changed(onItemDetail)
            var content = composerImpl.rememberedValue()
            // Composer.Empty means nothing was remembered yet, so the first composition always
            // builds the lambda; later ones reuse it unless an input changed.
            if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                content = ListContentLambda(
                    tab,
                    onContentEvent,
                    onItemEvent,
                    onItemChange,
                    onItemUpdate,
                    onItemSelect,
                    onItemOpen,
                    onItemAction,
                    onItemToggle,
                    onItemDetail
                )
                composerImpl.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            fe.ma_2.a(
                modifier,
                lazyListState,
                contentPadding,
                false,
                arrangement,
                null,
                null,
                false,
                null,
                content as (Any?) -> Any?,
                composerImpl,
                24966,
                488
            )
            // && binds tighter than ||, so the bar shows for any sharable tab even with no
            // products, and otherwise only for a non-empty list. A null dataOrNull result counts
            // as no products.
            val products = tab.productsInList.dataOrNull() as KeyedItemList?
            if (products != null && !products.items.isEmpty() || tab.isListSharable) {
                // Each branch opens a group with its own key, so the single endReplaceGroup below
                // closes whichever one ran and keeps the group structure balanced.
                composerImpl.startReplaceGroup(-2007818745)
                val gray2 = (composerImpl.consume(AccountTheme.localColorTheme) as ColorTheme).gray2
                val shape = androidx.compose.ui.graphics.RectangleShape
                // Gets actionsEnabled and onActionsEvent directly, with a gray2 rectangle
                // background aligned to the box's bottom centre, drawn after the list.
                ShoppingListComposables2.ActionsBar(
                    with(boxScope) { androidx.compose.ui.Modifier.Companion.background(gray2, shape).align(androidx.compose.ui.Alignment.Companion.BottomCenter) },
                    tab,
                    actionsEnabled,
                    onActionsEvent,
                    composerImpl,
                    0
                )
            } else {
                composerImpl.startReplaceGroup(-2030928284)
            }
            composerImpl.endReplaceGroup()
        } else {
            // When skipped, the content composed earlier stays in place unchanged.
            composerImpl.skipToGroupEnd()
        }
    }
}
