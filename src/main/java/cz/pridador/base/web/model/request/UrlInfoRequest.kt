/*
 * Serializable request body carrying a single mutable URL string.
 */
package cz.pridador.base.web.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UrlInfoRequest(
    var url: String
)
