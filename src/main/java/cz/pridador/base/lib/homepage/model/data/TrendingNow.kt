/*
 * Turns a trending-now response into its domain model, passing text and image through unchanged.
 */
package cz.pridador.base.lib.homepage.model.data

import cz.pridador.base.lib.homepage.model.response.TrendingNow as TrendingNowResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

data class TrendingNow(val text: LocalizedTrendingNowText?, val action: AppAction?, val img: String?) {
    /**
     * A null response action stays null; only a present one goes through toAppAction.
     */
    constructor(response: TrendingNowResponse) : this(
        response.text, response.action?.toAppAction(), response.img
    )
}
