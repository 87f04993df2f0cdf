/*
 * Holds one named state value of a buyback detail, with an optional previous value.
 */
package cz.pridador.base.lib.buyback.model.detail.data

import cz.pridador.base.lib.buyback.model.detail.response.BuybackDetailState as BuybackDetailStateResponse

data class BuybackDetailState(
    val name: String,
    val value: String,
    val previousValue: String?
) {
    /**
     * Copies the three fields unchanged; previousValue may be null.
     */
    constructor(response: BuybackDetailStateResponse) : this(
        name = response.name,
        value = response.value,
        previousValue = response.previousValue
    )
}
