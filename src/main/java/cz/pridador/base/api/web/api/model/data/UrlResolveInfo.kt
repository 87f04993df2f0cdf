/*
 * Value-compared data holder pairing a URL string with a checkUrlExists flag.
 */
package cz.pridador.base.api.web.api.model.data

data class UrlResolveInfo(
    val url: String,
    val checkUrlExists: Boolean
)
