/*
 * Wraps a named Double as a request body field, writing it as a JSON number, one multipart form
 * part or one query pair.
 */
package cz.pridador.base.utils.form.model.request

import filecache.FileCacheHelper
import requestbody.RequestBodyUtils
import io.ktor.client.request.forms.formData
import io.ktor.http.content.PartData
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

class RequestBodyDecimalValue(
    name: String,
    value: Double
) : RequestBodyValue<Double>(name, value) {

    override fun addToJsonObject(jsonObject: JsonObjectBuilder) {
        jsonObject.put(name, JsonPrimitive(value))
    }

    override fun getMultipartData(
        requestBodyUtils: RequestBodyUtils,
        fileUtilsProvider: FileCacheHelper
    ): List<PartData> {
        return formData {
            // The Double goes straight to the builder's numeric append, unlike the boolean
            // wrapper, which converts to text first.
            append(this@RequestBodyDecimalValue.name, this@RequestBodyDecimalValue.value)
        }
    }

    override fun getUrlQueryBody(encoded: Boolean): List<Pair<String, String>> {
        // Kotlin's Double.toString gives "2.0" for 2.0 and "1.0E7" for 1e7; the encoded flag is
        // not read.
        return listOf(
            Pair(name, value.toString())
        )
    }
}
