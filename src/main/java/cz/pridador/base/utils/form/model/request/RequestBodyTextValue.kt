/*
 * A single text field, sent as one multipart part, a JSON string, or one query pair.
 */
package cz.pridador.base.utils.form.model.request

import io.ktor.http.content.PartData
import io.ktor.http.encodeURLParameter
import io.ktor.client.request.forms.formData
import filecache.FileCacheHelper
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import requestbody.RequestBodyUtils

internal class RequestBodyTextValue(
	name: String,
	value: String,
) : RequestBodyValue<String>(name, value) {

	override fun getMultipartData(
		requestBodyUtils: RequestBodyUtils,
		fileUtilsProvider: FileCacheHelper,
	): List<PartData> = formData {
		append(name, value)
	}

	override fun addToJsonObject(jsonObject: JsonObjectBuilder) {
		jsonObject.put(name, JsonPrimitive(value))
	}

	override fun getUrlQueryBody(encode: Boolean): List<Pair<String, String>> {
		// Only the value is percent-encoded, never the name. With encode on, "a b" becomes
		// "a%20b", and with encode off it passes through unchanged.
		val convertedValue = if (encode) value.encodeURLParameter() else value
		return listOf(
			Pair(
				name,
				convertedValue,
			)
		)
	}
}
