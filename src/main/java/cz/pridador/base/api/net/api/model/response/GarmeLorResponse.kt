package cz.pridador.base.api.net.api.model.response

import kotlinx.serialization.Serializable

/**
 * Response to a cart lock request.
 */
@Serializable
data class GarmeLorResponse(
    val message: String?
) {
    companion object {
        /**
         * TAG belongs to the companion, so it is never part of the serialized payload.
         */
        const val TAG = "GarmeLorResponse"
    }
}
