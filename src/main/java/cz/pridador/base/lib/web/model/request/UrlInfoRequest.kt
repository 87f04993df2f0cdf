/*
 * Serializable body that carries one mutable url string.
 */
package cz.pridador.base.lib.web.model.request

import kotlinx.serialization.Serializable

@Serializable
data class UrlInfoRequest(
    var url: String,
)
