package cz.pridador.base.lib.buyback.model.specification.response

import cz.pridador.base.lib.buyback.model.common.response.BuybackBaseProduct
import cz.pridador.base.lib.buyback.model.common.response.BuybackPriceInfo
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class BuybackSpecifications(
    val commodityInfo: BuybackBaseProduct,

    val title: String,

    /**
     * List of all product's specifications which user can specify
     */
    val specifications: List<BuybackSpecification>,

    /**
     * Price info for selected product
     */
    val priceInfo: BuybackPriceInfo,

    /**
     * Form used to recalculate request information
     */
    val recalculationForm: Form,

    val onPreviousStepActionClick: AppAction,

    val onNextStepActionClick: AppAction
)
