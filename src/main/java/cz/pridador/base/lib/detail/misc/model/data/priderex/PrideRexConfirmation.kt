package cz.pridador.base.lib.detail.misc.model.data.priderex

import cz.pridador.base.lib.detail.misc.model.response.priderex.Confirmation as PrideRexConfirmationResponse

data class PrideRexConfirmation(
    val title: String,
    val description: String,
) {
    /**
     * Copies title and description from the response Confirmation type; both stay non-null
     * strings.
     */
    constructor(response: PrideRexConfirmationResponse) : this(
        title = response.title,
        description = response.description
    )
}
