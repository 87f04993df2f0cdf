/*
 * Carries the last-update text and tooltip of a price explanation, converted from the nested
 * response type.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

class LastUpdateInfo(
    val text: String,
    val tooltip: String
) {
    /**
     * Both fields are copied unchanged.
     */
    constructor(response: cz.pridador.base.api.catalog.product.list.navigation.model.reponse.PriceExplanation.LastUpdateInfo) :
            this(
                text = response.text,
                tooltip = response.tooltip
            )
}
