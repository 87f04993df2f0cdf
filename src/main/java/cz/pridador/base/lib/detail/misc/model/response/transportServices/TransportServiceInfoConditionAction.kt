/*
 * Serializable wrapper holding one required AppAction, read from the key conditions.
 */
package cz.pridador.base.lib.detail.misc.model.response.transportServices

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class TransportServiceInfoConditionAction(
	val conditions: AppAction,
)
