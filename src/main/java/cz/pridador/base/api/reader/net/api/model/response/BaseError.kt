/*
 * Serializable response whose optional error carries a numeric code and optional message.
 */
package cz.pridador.base.api.reader.net.api.model.response

import kotlinx.serialization.Serializable

@Serializable
open class BaseError(val error: Error?) {
    @Serializable
    class Error(
        val errorCode: Int,
        val errorMsg: String?
    )
}
