/*
 * Groups a price-killer holder, a category resource state and optional disclaimer actions into one
 * value that compares by all three.
 */
package app.action.flow

import app.mvi.DataHolder
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction
import cz.pridador.base.lib.catalog.model.product.data.CategoryListItems
import cz.pridador.base.utils.repository.model.data.ResourceState

internal class PriceKillerCategoryData(
    val priceKillers: DataHolder<*>,
    val categoryState: ResourceState<*>,
    val disclaimers: List<DisclaimerAction>?,
)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is PriceKillerCategoryData) return false
        if (priceKillers != other.priceKillers) return false
        // Both holders are star-projected, so their own equals decides equality whatever their
        // type argument.
        if (categoryState != other.categoryState) return false
        if (disclaimers != other.disclaimers) return false
        return true
    }

    override fun hashCode(): Int
    {
        var result = priceKillers.hashCode()
        result = 31 * result + categoryState.hashCode()
        // Null disclaimers add 0, which keeps the hash consistent with equals when the list is
        // absent.
        result = 31 * result + (disclaimers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        // The printed label is not the class name.
        return "PriceKillerCategoryPairFoldingData(priceKillers=$priceKillers, categoryState=$categoryState, disclaimers=$disclaimers)"
    }
}
