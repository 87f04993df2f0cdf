/*
 * An integer field, sent as one multipart part, a JSON number, or one query pair holding its
 * decimal string.
 */
package cz.pridador.base.utils.form.model.request

import io.ktor.http.content.PartData
import io.ktor.client.request.forms.formData
import filecache.FileCacheHelper
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import requestbody.RequestBodyUtils

internal class RequestBodyIntegerValue(
	name: String,
	value: Int,
) : RequestBodyValue<Int>(name, value) {

	override fun getMultipartData(
		requestBodyUtils: RequestBodyUtils,
		fileUtilsProvider: FileCacheHelper,
	): List<PartData> = formData {
		append(name, value)
	}

	override fun addToJsonObject(jsonObject: JsonObjectBuilder) {
		jsonObject.put(name, JsonPrimitive(value))
	}

	/**
	 * The encode flag is ignored, because a decimal Int string holds only digits and possibly a
	 * minus sign.
	 */
	override fun getUrlQueryBody(encode: Boolean) = listOf(
		Pair(
			name,
			value.toString(),
		)
	)
}
