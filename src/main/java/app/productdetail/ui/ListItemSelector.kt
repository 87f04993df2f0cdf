/*
 * Maps a single argument to a value chosen by kind, usually by treating the argument as an index
 * into items. Most kinds read the element at that index and return null, so the only effect they
 * can show is an IndexOutOfBoundsException for an index outside 0 until items.size. A few kinds
 * check the element's type and return a fixed tag, a class or the element's key. Kind 14 instead
 * takes a PaymentCardsViewState and returns a copy built from items.
 */
package app.productdetail.ui

import app.cache.KeyedItem
import app.flow.operators.PaymentCardsViewState
import app.mvi.EmptyDataHolder
import app.mvi.SuccessResult
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem

/**
 * items is shared by every kind and never changed here; kind picks the branch on each invoke.
 */
class ListItemSelector(@JvmField val items: List<*>, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // o must be a Number; toInt truncates, so 2.9 reads index 2.
                items[(o as Number).toInt()]
                return null
            }
            1 -> {
                items[(o as Number).toInt()]
                return null
            }
            2 -> {
                items[(o as Number).toInt()]
                return null
            }
            3 -> {
                items[(o as Number).toInt()]
                return null
            }
            4 -> {
                items[(o as Number).toInt()]
                return null
            }
            5 -> {
                items[(o as Number).toInt()]
                return null
            }
            6 -> {
                items[(o as Number).toInt()]
                return null
            }
            7 -> {
                items[(o as Number).toInt()]
                return null
            }
            8 -> {
                items[(o as Number).toInt()]
                return null
            }
            9 -> {
                items[(o as Number).toInt()]
                return null
            }
            10 -> {
                items[(o as Number).toInt()]
                return null
            }
            11 -> {
                items[(o as Number).toInt()]
                return null
            }
            12 -> {
                // The cast throws ClassCastException unless the element is a PaymentItem; every
                // element that passes yields the same string.
                items[(o as Number).toInt()] as PaymentItem
                return "paymentItem"
            }
            13 -> {
                // Same check as kind 12, for DeliveryItem elements.
                items[(o as Number).toInt()] as DeliveryItem
                return "deliveryItem"
            }
            14 -> {
                val paymentCardsViewState = o as PaymentCardsViewState
                // Here o is the state, not an index: a non-empty items becomes
                // SuccessResult(items), an empty one becomes EmptyDataHolder, and the copy's
                // second argument is false.
                return paymentCardsViewState.copy(if (items.isNotEmpty()) SuccessResult(items) else EmptyDataHolder<Nothing>(), false)
            }
            15 -> {
                items[(o as Number).toInt()]
                return null
            }
            16 -> {
                items[(o as Number).toInt()]
                return null
            }
            17 -> {
                items[(o as Number).toInt()] as DiscussionPostItem
                // Returns the KClass rather than the element, so every DiscussionPostItem element
                // maps to one equal value.
                return DiscussionPostItem::class
            }
            18 -> {
                items[(o as Number).toInt()]
                return null
            }
            19 -> {
                items[(o as Number).toInt()]
                return null
            }
            20 -> {
                items[(o as Number).toInt()]
                return null
            }
            21 -> {
                items[(o as Number).toInt()]
                return null
            }
            22 -> {
                items[(o as Number).toInt()]
                return null
            }
            // Returns the element's own key, and the cast fails for any element that is not a
            // KeyedItem; kinds 24, 26 and 27 do the same.
            23 -> return (items[(o as Number).toInt()] as KeyedItem).key
            24 -> return (items[(o as Number).toInt()] as KeyedItem).key
            25 -> {
                items[(o as Number).toInt()]
                return null
            }
            26 -> return (items[(o as Number).toInt()] as KeyedItem).key
            27 -> return (items[(o as Number).toInt()] as KeyedItem).key
            28 -> {
                items[(o as Number).toInt()]
                return null
            }
            else -> {
                // Any kind not listed, including negative ones, gets the same index read and null
                // result as the plain kinds.
                items[(o as Number).toInt()]
                return null
            }
        }
    }
}
