/*
 * Request body that carries one integer rating, serialized as its `rating` field.
 */
package cz.pridador.base.api.alzee.api.model.request

import kotlinx.serialization.Serializable

@Serializable
class Rating(val rating: Int)
