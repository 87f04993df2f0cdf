package cz.pridador.base.lib.buyback.model.specification.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * Contains options for [BuybackSpecification].
 */
@Serializable
class BuybackSpecificationOption(

    val optionId: String,
    /**
     * Option label
     */
    val label: String,

    /**
     * Option value
     */
    val value: String,

    /**
     * Recalculation form for selected specification
     */
    val recalculationForm: Form
)
