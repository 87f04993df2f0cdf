package cz.pridador.base.lib.buyback.model.specification.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Contains whole information about particular specification with possible options
 * for specification selection.
 */
@Serializable
class BuybackSpecification(

    val specificationId: String,

    val label: String,

    /**
     * Help text
     */
    val helpText: TextToBeFormatted?,

    /**
     * Type of options
     */
    val optionType: Int,

    /**
     * List of selected values
     */
    val selectedValue: List<String>,

    /**
     * List of available options in specification
     */
    val options: List<BuybackSpecificationOption>
)
