/*
 * Builds one JSON object from collected values and SDK warnings, all at construction time, and
 * hands it out through dataFor. The buildDataJson method splits the entries into a values object
 * and an errors object. The init block then adds the version and any warning ids. The method clear
 * discards the JSON for good.
 */
package app.registry

import atd.data.DataValue
import atd.strings.StringDecoder
import com.adyen.threeds2.Warning
import org.json.JSONArray
import org.json.JSONObject

class DeviceDataPayload(
    warnings: List<Warning>,
    data: Map<String, DataValue>,
    private val version: ErrorKind
) {
    private var payload: JSONObject? = null

    init {
        // The payload is built only here, so the result reflects the data and warnings as they
        // were at construction.
        payload = buildDataJson(data).apply {
            put(StringDecoder.decode(-904504282446948L), version.value)

            val array = buildWarningIds(warnings)
            // An empty warnings list adds no key at all, rather than an empty array.
            if (array.length() > 0) {
                put(StringDecoder.decode(-904517167348836L), array)
            }
        }
    }

    fun dataFor(requested: ErrorKind): DeviceDataResult {
        // The version check comes first, so a mismatch is reported even after clear. With a
        // matching version, a null payload yields DeviceDataUnavailable.
        if (requested != version) {
            return DeviceDataResult.DeviceDataVersionMismatch
        }
        return payload?.let(DeviceDataResult::DeviceDataSuccess) ?: DeviceDataResult.DeviceDataUnavailable
    }

    fun clear() {
        payload?.let {
            it.remove(StringDecoder.decode(-904581591858276L))
            it.remove(StringDecoder.decode(-904594476760164L))
            it.remove(StringDecoder.decode(-904607361662052L))
            it.remove(StringDecoder.decode(-904620246563940L))
        }
        // Nothing in this class assigns payload again, so after clear every matching dataFor call
        // returns DeviceDataUnavailable.
        payload = null
    }

    private fun buildDataJson(data: Map<String, DataValue>): JSONObject {
        val dataValues = JSONObject()
        val errors = JSONObject()

        for ((key, value) in data) {
            // ListValue is tested before the broader ResultFactory branch, so a list that would
            // also match that branch becomes a JSON array rather than its toString text. A value
            // matching none of the branches lands in neither object.
            when (value) {
                is DataValue.ErrorResult -> errors.put(key, value.errorCode.value)
                is DataValue.ResultFactory.ListValue -> dataValues.put(key, JSONArray(value.values))
                is DataValue.ResultFactory -> dataValues.put(key, value.toString())
            }
        }

        return JSONObject().apply {
            // Each group is added only if it is non-empty. For example, an empty data map gives an
            // object with no keys here.
            if (dataValues.length() != 0) {
                put(StringDecoder.decode(-904641721400420L), dataValues)
            }
            if (errors.length() != 0) {
                put(StringDecoder.decode(-904654606302308L), errors)
            }
        }
    }

    private fun buildWarningIds(warnings: List<Warning>): JSONArray {
        val array = JSONArray()
        for (warning in warnings.iterator()) {
            array.put(warning.getID())
        }
        return array
    }

    companion object {
        private val keyOne = StringDecoder.decode(-904676081138788L)
        private val keyTwo = StringDecoder.decode(-904688966040676L)
        private val keyThree = StringDecoder.decode(-904701850942564L)
        private val keyFour = StringDecoder.decode(-904714735844452L)
    }
}
