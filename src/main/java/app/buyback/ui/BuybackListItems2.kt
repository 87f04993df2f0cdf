/*
 * Supplies the lazy-list item content for a buyback list. itemType 0 draws ArchiveBuyback cards,
 * and any other value draws BuybackProduct items at a fixed 160 dp width. For each index it skips
 * work when scope and index are unchanged. Otherwise it casts the item, reuses or rebuilds a
 * remembered click action keyed on the callback and the item, draws the item, and calls onLoadMore
 * when the item is the paginated list's preload trigger.
 */
package app.buyback.ui

import app.actions.ItemClickAction
import cz.pridador.base.lib.buyback.model.list.data.ArchiveBuyback
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.utils.action.model.data.PaginatedList
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * buybacks must hold the type matching itemType, or the cast in the chosen branch throws
 * ClassCastException.
 */
class BuybackListItems2(
    val buybacks: List<Any?>,
    val onItemClick: (Any?) -> Any?,
    val paginatedList: PaginatedList,
    val onLoadMore: () -> Unit,
    val itemType: Int,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (itemType) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                var dirty = changed
                // The scope's bits (mask 6) are filled in only when the caller left them as 0: 4
                // means changed, 2 means unchanged. The index's bits (mask 0x30) work the same way
                // with 32 and 16.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composerImpl.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                // Drawing is skippable only when the masked flags equal 146. For example, dirty =
                // 0x80|16|2 gives (146 and 0x93) = 146, so the content may skip. Any changed
                // argument or a set low bit forces execution.
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val buyback = buybacks[index] as ArchiveBuyback
                    composerImpl.startReplaceGroup(567177727)
                    val onClick = onItemClick
                    // The click action is rebuilt only when the callback or the item changed, or
                    // when no value is stored yet. Otherwise recomposition reuses the same action
                    // object.
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(buyback)
                    var clickAction = composerImpl.rememberedValue()
                    if (invalid || clickAction === androidx.compose.runtime.Composer.Empty) {
                        clickAction = ItemClickAction(onClick, 8, buyback)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    BuybackListScreenComposablesKt.ArchiveBuybackCard(buyback, clickAction as () -> Unit, composerImpl, 0)
                    // Requests the next page once the preload trigger item is shown
                    if (paginatedList.valueTriggerPreload == buyback) {
                        // This branch loads more only while the list reports another page.
                        if (paginatedList.hasNext) {
                            onLoadMore.invoke()
                        }
                    }
                    // Closes the group opened above; the start and end calls must stay paired.
                    composerImpl.endReplaceGroup()
                } else {
                    // Keeps the previously composed output for this slot.
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composerImpl.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
                }
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val product = buybacks[index] as BuybackProduct
                    composerImpl.startReplaceGroup(-461190550)
                    val modifier = androidx.compose.ui.Modifier.Companion.width(160f.dp)
                    val onClick = onItemClick
                    val invalid = composerImpl.changed(onClick) or composerImpl.changed(product)
                    var clickAction = composerImpl.rememberedValue()
                    if (invalid || clickAction === androidx.compose.runtime.Composer.Empty) {
                        // Remembered the same way as in the archive branch, keyed on callback and
                        // product.
                        clickAction = BuybackProductClick(onClick, product, 1)
                        composerImpl.updateRememberedValue(clickAction)
                    }
                    BuybackUserInfoComposablesKt.BuybackProductItem(modifier, product, clickAction as () -> Unit, composerImpl, 6, 0)
                    // Here the trigger match alone calls onLoadMore; hasNext is not consulted.
                    if (paginatedList.valueTriggerPreload == product) {
                        onLoadMore.invoke()
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
