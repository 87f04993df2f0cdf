/*
 * Holds a nullable error message decoded from JSON under either the "Message" or "message" key.
 */
package cz.pridador.base.utils.repository.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class ErrorMessageResponse(
    @JsonNames("Message", "message")
    val message: String?
)
