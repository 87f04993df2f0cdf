/*
 * Serializable model of a condition: nullable text plus nullable action wrapper.
 */
package cz.pridador.base.lib.detail.misc.model.response.transportServices

import kotlinx.serialization.Serializable

@Serializable
data class TransportServiceInfoCondition(
	val text: String?,
	val actions: TransportServiceInfoConditionAction?,
)
