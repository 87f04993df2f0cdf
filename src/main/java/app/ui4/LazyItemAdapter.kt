/*
 * Supplies a lazy layout with its items. The item count and content types come from items, while
 * keys and reverse index lookups come from itemProvider. Item composes each entry inside an
 * ItemContainer that receives the state's pinned items, and it registers itself to restart with
 * the same arguments. Two adapters are equal whenever their items are equal, whatever their other
 * fields.
 */
package app.ui4

import animation.ItemContainer
import animation.LazyItemProvider
import androidx.compose.runtime.Composer
import app.comparison.ComposeContentLambda
import app.lazylayout.LazyItemProviderState

class LazyItemAdapter(
    @JvmField val state: BackPressedEffect,
    @JvmField val items: LazyItemsHost,
    @JvmField val keys: ComplaintDetailRenderer,
    @JvmField val itemProvider: LazyItemProviderState,
) : LazyItemProvider {

    override val itemCount: Int
        get() = items.intervals().count

    override fun getKey(index: Int): Any {
        // A null key from itemProvider falls back to the default key that items gives for the same
        // index.
        val key = itemProvider.keyAt(index)
        return key ?: items.defaultKey(index)
    }

    override fun getContentType(index: Int): Any {
        return items.contentTypeAt(index)
    }

    override fun getIndex(key: Any?): Int {
        return itemProvider.indexOf(key)
    }

    override fun Item(index: Int, item: Any?, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-462424778)
        // The mask adds index bits (4 if changed, 2 if not), item bits (32 or 16) and adapter bits
        // (256 or 128) to the caller's mask.
        val flags = (if (composerImpl.changed(index)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(item)) 32 else 16) or
                (if (composerImpl.changed(this)) 256 else 128)
        // The group is skipped only when all three report unchanged and the force bit is clear,
        // that is, when the bits under 0x93 equal 146.
        if (composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
            ItemContainer(
                key = item,
                index = index,
                actionListener = state.pinnedItems,
                content = androidx.compose.runtime.internal.composableLambda(composerImpl, -824725566, true, ComposeContentLambda(index, 14, this)),
                composer = composerImpl,
                changed = ((flags shr 3) and 14) or 0xc00 or (0x70 and (flags shl 3)),
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope means the group can be recomposed alone, so it re-invokes Item with the
        // original index, item and changed.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(app.crosssell.ui.ComposeContentLambda(this, index, item, changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemAdapter) return false
        val myItems = this.items
        val otherItems = other.items
        return myItems == otherItems
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
