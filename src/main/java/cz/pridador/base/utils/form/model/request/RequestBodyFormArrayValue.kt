/*
 * Holds a list of nested forms under one name. Each output format converts every form's values
 * with toRequestBodyValues and delegates to those values, keeping the form order.
 */
package cz.pridador.base.utils.form.model.request

import io.ktor.http.content.PartData
import cz.pridador.base.utils.form.model.data.Form
import io.ktor.client.request.forms.formData
import filecache.FileCacheHelper
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import cz.pridador.base.utils.form.model.request.toRequestBodyValues
import requestbody.RequestBodyUtils

internal class RequestBodyFormArrayValue(
	name: String,
	value: List<Form>,
) : RequestBodyValue<List<Form>>(name, value) {

	override fun getMultipartData(
		requestBodyUtils: RequestBodyUtils,
		fileUtilsProvider: FileCacheHelper,
	): List<PartData> = value.flatMap { form ->
		// Parts from all nested forms are flattened into one list, one set of parts per nested form.
		form.values.toRequestBodyValues().flatMap { it.getMultipartData(requestBodyUtils, fileUtilsProvider) }
	}

	override fun addToJsonObject(jsonObject: JsonObjectBuilder) {
		// The JSON is an array with one object per form, built from that form's own values.
		jsonObject.put(name, JsonArray(value.map { form ->
			buildJsonObject {
				form.values.toRequestBodyValues().forEach { it.addToJsonObject(this) }
			}
		}))
	}

	/**
	 * Pairs from all forms are joined in order without this value's name, so the keys are the
	 * nested values' own names. An empty list gives no pairs.
	 */
	override fun getUrlQueryBody(encode: Boolean): List<Pair<String, String>> {
		return value.map { form ->
			form.values.toRequestBodyValues().map { it.getUrlQueryBody(encode) }.flatten()
		}.flatten()
	}
}
