/*
 * Fills a lazy list, or an offset list builder, with rows for the stored items, with the layout
 * chosen by the fixed case index. Each row composable gets the items and the row callback. The key
 * and content-type selectors are built from the same list. Case 0 adds a fixed item before and
 * after the rows, and case 3 adds nothing unless enough groups have names.
 */
package app.productdetail.ui

import app.announcement.ui.LambdaDispatcher
import app.comparison.ScreenLambda
import app.emit4.ReducerFunction
import app.ui.compose6.IndexedItemLambda
import app.ui.components.OffsetListBuilder
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.ui4.addItem
import chat.ui.ChatFunctionSwitch
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup

/** Lazy list and grid content builders over [items]; [caseIndex] picks the layout. */
class LazyListContent(
    val items: List<Any?>,
    val itemContent: (Any?) -> Unit,
    val caseIndex: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 is cast per case: cases 0 to 3 expect a LazyListScope that is also a LazyListScope,
     * and any other caseIndex expects an OffsetListBuilder, so a mismatched receiver throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        // composableLambdaInstance gives each row lambda a fixed integer key, and true marks it as
        // tracked, so Compose can match the lambda across recompositions.
        when (caseIndex) {
            0 -> {
                p1 as LazyListScope
                // Added before the rows, so this fixed item comes first and the data rows start at
                // index 1; reviewLambda2 is appended after the last row.
                addItem(p1, null, null, ProductDetailComposables.MailStyle, 3)
                (p1 as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = ListItemSelector(items, 5),
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true, ItemContent(items, itemContent, 1)
                    )
                )
                addItem(p1, null, null, ProductDetailComposables.reviewLambda2, 3)
            }
            1 -> {
                p1 as LazyListScope
                (p1 as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = ListItemSelector(items, 28),
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true, ItemContent(items, itemContent, 13)
                    )
                )
            }
            2 -> {
                // Unlike cases 0 and 1, this case supplies a key selector as well as a
                // content-type selector, both built over items.
                p1 as LazyListScope
                (p1 as LazyListScope).items(
                    items.size,
                    key = LambdaDispatcher(ReducerFunction(4), 24, items),
                    contentType = IndexedItemLambda(items, 21),
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                        2039820996,
                        true, ListItemRenderer(items, itemContent, items, 11)
                    )
                )
            }
            3 -> {
                p1 as LazyListScope
                // Only shown when more than one gallery group has a name.
                val groupNames = (items as Iterable<GalleryGroup>)
                    .mapNotNull { it.name }
                // Groups without a name are dropped before counting, but once the check passes
                // every group still gets a row. For example, groups named, null and named give two
                // names, so three rows are added; with only one name, nothing is added.
                if (groupNames.size > 1) {
                    val protectedCallback = ChatFunctionSwitch(19)
                    val unprotectedCallback = ChatFunctionSwitch(20)
                    (p1 as LazyListScope).items(
                        items.size,
                        key = LambdaDispatcher(protectedCallback, 25, items),
                        contentType = LambdaDispatcher(unprotectedCallback, 26, items),
                        itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                            802480018,
                            true, ItemContent(items, itemContent, 19)
                        )
                    )
                }
            }
            else -> {
                p1 as OffsetListBuilder
                // Hands the builder the item count together with one composable lambda over items
                // and the row callback.
                p1.addItemAt(
                    items.size, androidx.compose.runtime.internal.composableLambdaInstance(
                        1010441830,
                        true, ScreenLambda(items, 16, itemContent)
                    )
                )
            }
        }
    }
}
