package cz.pridador.base.utils.form.model.request

import filecache.FileCacheHelper
import io.ktor.http.content.PartData
import kotlinx.serialization.json.JsonObjectBuilder
import requestbody.RequestBodyUtils

/**
 * One named form value as a request body part: written into a JSON object, as multipart data or
 * as URL query pairs. RequestBodyTextValue, RequestBodyIntegerValue, RequestBodyFileValue and the
 * others in this package are the kinds.
 */
abstract class RequestBodyValue<T>(
    val name: String,
    val value: T,
) {
    abstract fun addToJsonObject(jsonObject: JsonObjectBuilder)

    abstract fun getMultipartData(
        requestBodyUtils: RequestBodyUtils,
        fileUtilsProvider: FileCacheHelper,
    ): List<PartData>

    abstract fun getUrlQueryBody(encode: Boolean): List<Pair<String, String>>
}
