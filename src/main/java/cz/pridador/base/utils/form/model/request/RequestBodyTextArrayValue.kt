/*
 * A list of strings under one name. Multipart repeats the name once per item, JSON gives an array,
 * and the query form uses indexed keys when there is not exactly one item.
 */
package cz.pridador.base.utils.form.model.request

import io.ktor.http.content.PartData
import io.ktor.http.encodeURLParameter
import io.ktor.client.request.forms.formData
import filecache.FileCacheHelper
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlin.collections.emptyList
import kotlin.collections.listOf
import requestbody.RequestBodyUtils

internal class RequestBodyTextArrayValue(
	name: String,
	value: List<String>,
) : RequestBodyValue<List<String>>(name, value) {

	override fun getMultipartData(
		requestBodyUtils: RequestBodyUtils,
		fileUtilsProvider: FileCacheHelper,
	): List<PartData> = if (value.isNotEmpty()) {
		formData {
			value.forEach { append(name, it) }
		}
	} else {
		emptyList()
	}

	override fun addToJsonObject(jsonObject: JsonObjectBuilder) {
		jsonObject.put(name, JsonArray(value.map { JsonPrimitive(it) }))
	}

	/**
	 * A single item keeps the plain name. Otherwise ["a","b"] under "tags" becomes tags[0]=a and
	 * tags[1]=b, and an empty list gives no pairs.
	 */
	override fun getUrlQueryBody(encode: Boolean) = if (value.size == 1) {
		val convertedValue = if (encode) value[0].encodeURLParameter() else value[0]
		listOf(
			Pair(
				name,
				convertedValue,
			)
		)
	} else {
		value.mapIndexed { index, value ->
			val convertedValue = if (encode) value.encodeURLParameter() else value
			Pair(
				"$name[$index]",
				convertedValue,
			)
		}
	}

}
