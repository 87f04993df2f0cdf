/*
 * Groups child values under one name. The JSON nests them as an object under that name. The query
 * form flattens the children's pairs in order and drops the section name.
 */
package cz.pridador.base.utils.form.model.request

import io.ktor.http.content.PartData
import filecache.FileCacheHelper
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import requestbody.RequestBodyUtils

internal class RequestBodySectionValue(
	name: String,
	value: List<RequestBodyValue<*>>,
) : RequestBodyValue<List<RequestBodyValue<*>>>(name, value) {

	override fun getMultipartData(
		requestBodyUtils: RequestBodyUtils,
		fileUtilsProvider: FileCacheHelper,
	): List<PartData> {
		TODO("Not yet implemented")
	}

	override fun addToJsonObject(jsonObject: JsonObjectBuilder) {
		val sectionJsonObject = buildJsonObject {
			// Children write into the nested object in list order, so with duplicate names the
			// later one wins.
			for (param in value) {
				param.addToJsonObject(this)
			}
		}
		jsonObject.put(name, sectionJsonObject)
	}

	override fun getUrlQueryBody(encode: Boolean): List<Pair<String, String>> {
		val list = arrayListOf<Pair<String, String>>()
		for (param in value) {
			list += param.getUrlQueryBody(encode)
		}
		return list
	}
}
