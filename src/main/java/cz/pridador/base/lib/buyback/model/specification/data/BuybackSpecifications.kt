/*
 * Turns the specifications screen response into a data model in one pass inside a secondary
 * constructor. Each nested response part goes through its own conversion: product and price info
 * through data-class constructors, each specification through BuybackSpecification, the form
 * through toDataForm and both step actions through toAppAction.
 */
package cz.pridador.base.lib.buyback.model.specification.data

import appaction.toAppAction
import cz.pridador.base.lib.buyback.model.common.data.BuybackBaseProduct
import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toDataForm

/**
 * Specifications screen
 */
data class BuybackSpecifications(
        /**
         * Buyback base commodity information
         */
        val productInfo: BuybackBaseProduct,
        /**
         * Specification screen title
         */
        val title: String,
        /**
         * List of product specifications
         */
        val specifications: List<BuybackSpecification>,
        /**
         * Price info
         */
        val priceInfo: BuybackPriceInfo,
        /**
         * Recalculation form
         */
        val recalculationForm: Form,
        /**
         * Previous step click action
         */
        val onPreviousStepActionClick: AppAction,
        /**
         * Next step action
         */
        val onNextStepActionClick: AppAction?,
) {
    /**
     * The response field commodityInfo becomes productInfo. Specifications map one to one in list
     * order, so an empty response list gives an empty list. Of the two step actions, only the next
     * one may be null.
     */
    constructor(response: cz.pridador.base.lib.buyback.model.specification.response.BuybackSpecifications) : this(
        productInfo = BuybackBaseProduct(response.commodityInfo),
        title = response.title,
        specifications = response.specifications.map { BuybackSpecification(it) },
        priceInfo = BuybackPriceInfo(response.priceInfo),
        recalculationForm = response.recalculationForm.toDataForm(),
        onPreviousStepActionClick = response.onPreviousStepActionClick.toAppAction(),
        onNextStepActionClick = response.onNextStepActionClick.toAppAction(),
    )
}
