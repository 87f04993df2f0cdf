/*
 * Serializable flat error record: numeric code plus optional, nullable message.
 */
package cz.pridador.base.api.reader.net.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class ImmutableError(
    val errorCode: Int,
    val errorMsg: String?
)
