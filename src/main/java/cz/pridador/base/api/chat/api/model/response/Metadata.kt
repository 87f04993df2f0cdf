/*
 * Serializable holder for a single non-null vocallsSessionId string.
 */
package cz.pridador.base.api.chat.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class Metadata(
    val vocallsSessionId: String
)
