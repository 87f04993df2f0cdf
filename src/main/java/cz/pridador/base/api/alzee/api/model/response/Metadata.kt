/*
 * Serializable response model holding a single session identifier string.
 */
package cz.pridador.base.api.alzee.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal class Metadata(
    val vocallsSessionId: String,
)
