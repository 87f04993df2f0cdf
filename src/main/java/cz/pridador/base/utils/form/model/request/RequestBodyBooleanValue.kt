/*
 * Wraps a named boolean as a request body field and writes it in three encodings: a JSON
 * primitive, one multipart form part and one query pair. Name and value come from the
 * RequestBodyValue base class.
 */
package cz.pridador.base.utils.form.model.request

import filecache.FileCacheHelper
import requestbody.RequestBodyUtils
import io.ktor.client.request.forms.formData
import io.ktor.http.content.PartData
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

class RequestBodyBooleanValue(
    name: String,
    value: Boolean
) : RequestBodyValue<Boolean>(name, value) {

    override fun addToJsonObject(jsonObject: JsonObjectBuilder) {
        jsonObject.put(name, JsonPrimitive(value))
    }

    override fun getMultipartData(
        requestBodyUtils: RequestBodyUtils,
        fileUtilsProvider: FileCacheHelper
    ): List<PartData> {
        return formData {
            // Labelled receivers select the wrapper's name and value inside the builder block;
            // true is sent as the text "true".
            append(this@RequestBodyBooleanValue.name, this@RequestBodyBooleanValue.value.toString())
        }
    }

    override fun getUrlQueryBody(encoded: Boolean): List<Pair<String, String>> {
        // The encoded flag is not read here; false yields the pair (name, "false").
        return listOf(
            Pair(name, value.toString())
        )
    }
}
