/*
 * Maps a list index to a per-item value chosen by kind: a key read from a KeyedItem, a fixed class
 * (ProductSuggest, SuggestItem or Conversation) used as content type, or null. Every branch
 * indexes the list first, so an out-of-range index throws. Branches with a cast also throw when
 * the item has another type.
 */
package app.ui.compose6

import app.cache.KeyedItem
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.api.catalog.api.model.data.SuggestItem
import cz.pridador.base.api.chat.api.model.data.Conversation

/**
 * Per-index selectors for lazy lists: depending on [kind] the item at the index yields
 * nothing, its content type class, or its key.
 */
class IndexedItemLambda(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? =
        when (kind) {
            // These kinds still read the item, so a bad index fails here too, but they always
            // return null.
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 17, 18, 19, 20, 24, 25, 26 -> {
                items[p1]
                null
            }
            1 -> {
                items[p1] as ProductSuggest
                ProductSuggest::class
            }
            12 -> {
                items[p1] as KeyedItem
                ProductSuggest::class
            }
            13, 14, 15 -> {
                items[p1] as KeyedItem
                SuggestItem::class
            }
            16, 22, 23 -> (items[p1] as KeyedItem).key
            21 -> {
                items[p1] as Conversation
                Conversation::class
            }
            else -> (items[p1] as KeyedItem).key
        }
}
