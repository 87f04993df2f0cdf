package cz.pridador.base.api.cart.content.api.model.response

import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Nullable fields here have no default, so their keys must be present in the JSON, even if null;
 * only the used product form is required.
 */
@Serializable
data class UsedProductDialogInfoResponse(

    /**
     * Formatted main message for Used product dialog.
     */
    val bodyV2: TextToBeFormatted,

    /*
    * Message about the discount.
    * There is no default, can be null
    */
    val discountMessage: String?,

    /**
     * Text on Used Product Dialog header.
     */
    val header: String,

    /**
     * Represents a Form for New Product
     */
    val newProductForm: Form?,

    /**
     * Represents a Form for Used Product
     */
    val usedProductForm: Form,

    /**
     * Message about the warranty and [wear] of the used product.
     */
    val warrantyMessage: String,

    /**
     * Used Product wear.
     */
    val wear: String,

) {

    companion object {
        /**
         * Fixed tag name for this response type, kept constant so it stays stable.
         */
        const val TAG = "UsedProductDialogInfoResponse"
    }

}
