/*
 * Serializable response model that holds a single AppAction and nothing else.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class CheckGifts(val onActionClick: AppAction)
