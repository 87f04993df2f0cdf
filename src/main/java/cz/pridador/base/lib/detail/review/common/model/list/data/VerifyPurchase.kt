/*
 * Holds a serializable label and tooltip, built from the response type of the same name.
 */
package cz.pridador.base.lib.detail.review.common.model.list.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class VerifyPurchase(
    val label: String,
    val tooltip: TextToBeFormatted
) {
    /**
     * The label is copied as it is, and the tooltip is wrapped in TextToBeFormatted.
     */
    constructor(response: cz.pridador.base.lib.detail.review.common.model.list.response.VerifyPurchase) : this(
        response.label,
        TextToBeFormatted(response.tooltip)
    )
}
