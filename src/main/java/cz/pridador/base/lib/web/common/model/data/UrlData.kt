/*
 * Holds a url with nullable postData bytes; generated equality compares the array by reference.
 */
package cz.pridador.base.lib.web.common.model.data

data class UrlData(
    val url: String,
    val postData: ByteArray?,
)
