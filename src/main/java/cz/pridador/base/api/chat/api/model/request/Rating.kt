/*
 * Serializable request body holding a single integer rating value.
 */
package cz.pridador.base.api.chat.api.model.request

import kotlinx.serialization.Serializable

@Serializable
class Rating(val rating: Int)
