/*
 * Maps one argument to a list key, a class token or the result of an order-screen helper, with the
 * integer kind chosen at construction selecting the branch. The buyback and comparison kinds read
 * an identifier or href from the cast argument. The utility and delivery kinds build prefixed
 * string keys. Kinds 0, 2, 4, 7 and 9 return constants that do not depend on the argument: class
 * tokens for 0, 2 and 4 and the bare prefixes for 7 and 9.
 */
package app.buyback.ui

import app.util2.concatStringAndInt
import cz.pridador.base.android.order.ui.compose.accessoryLabel
import cz.pridador.base.android.order.ui.compose.commodityKey
import cz.pridador.base.android.order.ui.compose.drawProductBackground
import cz.pridador.base.android.order.ui.compose.emptyAppAction
import cz.pridador.base.android.order.ui.compose.emptyProductAction
import cz.pridador.base.android.order.ui.compose.emptyProductClick
import cz.pridador.base.android.order.ui.compose.emptyProductDetail
import cz.pridador.base.android.order.ui.compose.emptyProductSelect
import cz.pridador.base.android.order.ui.compose.ignoreAccessoryAction
import cz.pridador.base.android.order.ui.compose.ignoreEvent
import cz.pridador.base.android.order.ui.compose.ignorePreviewAction
import cz.pridador.base.android.order.ui.compose.navigateFromOrderDetail
import cz.pridador.base.android.order.ui.compose.onLoadingTextChanged
import cz.pridador.base.android.order.ui.compose.orderListItemKey
import cz.pridador.base.android.order.ui.compose.orderListItemType
import cz.pridador.base.android.order.ui.compose.populateLoadingGrid
import cz.pridador.base.android.order.ui.compose.slowApology
import cz.pridador.base.android.order.ui.compose.splitOrder
import cz.pridador.base.android.order.ui.fragment.OrderDetailFragment
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.api.order.api.model.data.OrderItem
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.order.api.model.data.SlowApology
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.lib.buyback.model.state.data.BuybackState
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual
import cz.pridador.base.lib.order.model.data.order.action.AddToOrderProduct
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.KeyedItem
import navigation.reference.NavigationReference
import app.resourcestate.ResourceStateBase

/**
 * Only the selector is stored, so every branch works from the argument or from constants.
 */
class ItemKeySelector(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * A cast that does not match a branch's expected type throws rather than producing a fallback
     * key.
     */
    override operator fun invoke(p0: Any?): Any? = when (kind) {
        0 -> BuybackProduct::class
        1 -> (p0 as BuybackSpecification).specificationId
        2 -> BuybackSpecification::class.java
        // Reads the href of the state's click action, so that action must be present for the key
        // to exist.
        3 -> (p0 as BuybackState).onActionClick.href
        4 -> BuybackState::class.java
        5 -> (p0 as ComparisonProduct.Real).self.href
        // Joins the fixed prefix with the commodity id through concatStringAndInt, so two
        // utilities with the same commodity id produce the same key.
        6 -> "utilitiesItem".concatStringAndInt((p0 as OrderComplementaryUtility).commodityId)
        7 -> "utilitiesItem"
        // Follows the same pattern as kind 6, using the delivery option id and its own prefix.
        8 -> "deliveryOption".concatStringAndInt((p0 as DeliveryOptionItem).id)
        9 -> "deliveryOption"
        // Returns Unit whatever the argument is.
        10 -> Unit
        // From this branch on, each kind forwards the cast argument to one imported helper and
        // returns that helper's result unchanged.
        11 -> populateLoadingGrid(p0 as u1.a0_2)
        12 -> commodityKey(p0 as CommodityManual)
        13 -> onLoadingTextChanged(p0 as String)
        14 -> emptyProductClick(p0 as AddToOrderProduct)
        15 -> emptyProductAction(p0 as AddToOrderProduct)
        16 -> emptyProductSelect(p0 as AddToOrderProduct)
        17 -> emptyProductDetail(p0 as AddToOrderProduct)
        18 -> emptyAppAction(p0 as AppAction)
        19 -> slowApology(p0 as SlowApology)
        20 -> navigateFromOrderDetail(p0 as NavigationReference)
        21 -> splitOrder(p0 as OrderItem)
        22 -> ignoreEvent(p0 as ResourceStateBase)
        23 -> drawProductBackground(p0 as androidx.compose.ui.graphics.drawscope.DrawScope)
        24 -> ignoreAccessoryAction(p0 as AppAction)
        25 -> accessoryLabel(p0 as KeyedItem)
        26 -> ignorePreviewAction(p0 as AppAction)
        27 -> orderListItemKey(p0 as OrderListViewData)
        // Kinds above 28 and negative kinds fall past this branch to
        // OrderDetailFragment.Factory.extractForm, which requires an OrderArgs argument.
        28 -> orderListItemType(p0 as OrderListViewData)
        else -> OrderDetailFragment.Factory.extractForm(p0 as OrderArgs)
    }
}
