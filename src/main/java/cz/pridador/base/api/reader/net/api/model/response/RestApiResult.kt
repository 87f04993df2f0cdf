/*
 * Holds one REST call's outcome: code, URL, method, and either a text or a byte payload.
 */
package cz.pridador.base.api.reader.net.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class RestApiResult(
    var resultCode: Int,
    val url: String,
    val method: String,
    var result: String,
    val resultRawData: ByteArray?,
    var errorMessage: String
) {

    /**
     * Text payload: raw data is null and errorMessage starts empty.
     */
    constructor(resultCode: Int, result: String, url: String, method: String) :
        this(resultCode, url, method, result, null, "")

    /**
     * Byte payload: result text and errorMessage start empty.
     */
    constructor(resultCode: Int, result: ByteArray, url: String, method: String) :
        this(resultCode, url, method, "", result, "")
}
