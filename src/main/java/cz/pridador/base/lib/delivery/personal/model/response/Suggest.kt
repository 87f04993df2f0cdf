/*
 * Serializable suggestion with a required Address; its image and title may be null.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Suggest(
	val address: Address,
	val image: String?,
	val title: String?,
)
