/*
 * Checkout state with loaded category items, a price-killer holder, the available sorts and the
 * disclaimer texts. It compares by value across all four fields.
 */
package app.action.flow

import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import app.mvi.DataHolder
import cz.pridador.base.api.catalog.api.model.data.CategorySort

class LoadedState2(
    val categoryListItems: CategoryListItems,
    val priceKillersState: DataHolder<*>,
    val sorts: List<CategorySort>,
    val disclaimers: List<String>,
) : CheckoutState
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is LoadedState2) return false
        if (categoryListItems != other.categoryListItems) return false
        if (priceKillersState != other.priceKillersState) return false
        // Lists are compared element by element in order, so the same sorts in a different order
        // give unequal states.
        if (sorts != other.sorts) return false
        if (disclaimers != other.disclaimers) return false
        return true
    }

    override fun hashCode(): Int
    {
        // Combines the field hashes with 31 in declaration order. For example, hashes 1, 2, 3 and
        // 4 give ((1*31+2)*31+3)*31+4 = 31810.
        var result = categoryListItems.hashCode()
        result = 31 * result + priceKillersState.hashCode()
        result = 31 * result + sorts.hashCode()
        result = 31 * result + disclaimers.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "Loaded(categoryListItems=$categoryListItems, priceKillersState=$priceKillersState, sorts=$sorts, disclaimers=$disclaimers)"
    }
}
