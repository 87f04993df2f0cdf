/*
 * Holds a confirmation's title and description as plain, non-null strings.
 */
package cz.pridador.base.lib.detail.misc.model.data.priderex

import cz.pridador.base.lib.detail.misc.model.response.priderex.Confirmation

data class PrideRexConfirmation(
    val title: String,
    val description: String,
) {
    /**
     * Copies both response fields unchanged, with no conversion.
     */
    constructor(response: Confirmation) : this(
        title = response.title,
        description = response.description
    )
}
