/*
 * Copies the text and tooltip of the response's last update info into an app-side model.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import cz.pridador.base.api.catalog.navigation.model.response.PriceExplanation

class LastUpdateInfo(
    val text: String,
    val tooltip: String
) {
    constructor(response: PriceExplanation.LastUpdateInfo) : this(
        text = response.text,
        tooltip = response.tooltip
    )
}
