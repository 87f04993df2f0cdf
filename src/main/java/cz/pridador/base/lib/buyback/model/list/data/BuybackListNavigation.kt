/*
 * Maps the navigation response of the buyback list screen into app actions.
 */
package cz.pridador.base.lib.buyback.model.list.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Actions offered on the buyback list screen.
 */

data class BuybackListNavigation (
    val activeBuybacks: AppAction?,
    val archiveBuybacks: AppAction?,
    val potentialBuybacks: AppAction?,
    val wannaSellAction: AppAction?,
    val searchActivesAction: AppAction,
    val searchArchivesAction: AppAction,
    val searchPotentialBuybacksAction: AppAction,
    val onHelpDeskClick: AppAction,
    val promoArticle: AppAction?
) {
    /**
     * The response class shares this simple name, so it is written fully qualified; nullable
     * response fields go through a safe call and stay null when absent, while the three search
     * actions and the help desk action are converted unconditionally.
     */
    constructor(
        response: cz.pridador.base.lib.buyback.model.list.response.BuybackListNavigation
    ) : this(
        response.activeBuyouts?.toAppAction(),
        response.archiveBuyouts?.toAppAction(),
        response.potentialBuyouts?.toAppAction(),
        response.wannaSellAction?.toAppAction(),
        response.searchActivesAction.toAppAction(),
        response.searchArchivesAction.toAppAction(),
        response.searchPotentialBuyoutsAction.toAppAction(),
        response.onHelpDeskClick.toAppAction(),
        response.promoArticle?.toAppAction(),
    )
}
