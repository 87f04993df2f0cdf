/*
 * Serializable buyback-list navigation that implements SelfEntity through self and supplies list,
 * search, help-desk and promo actions.
 */
package cz.pridador.base.lib.buyback.model.list.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Active, archive, potential, sell and promo actions are nullable; the three search actions and
 * the help-desk action must always be present.
 */
@Serializable
class BuybackListNavigation(
    override val self: Descriptor,
    val activeBuyouts: AppAction?,
    val archiveBuyouts: AppAction?,
    val potentialBuyouts: AppAction?,
    val wannaSellAction: AppAction?,
    val searchActivesAction: AppAction,
    val searchArchivesAction: AppAction,
    val searchPotentialBuyoutsAction: AppAction,
    val onHelpDeskClick: AppAction,
    val promoArticle: AppAction?,
) : SelfEntity
