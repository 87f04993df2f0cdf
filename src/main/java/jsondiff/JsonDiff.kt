package jsondiff

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * JSON Patch (RFC 6902) between two documents: the operations that turn the source into the
 * target. Object members are compared by name, recursing into members that are objects on both
 * sides; any other differing value (arrays included) is replaced whole. Equal documents give an
 * empty patch.
 */
object JsonDiff {

    fun diff(source: JsonElement, target: JsonElement): JsonArray {
        val operations = ArrayList<JsonElement>()
        diff("", source, target, operations)
        return JsonArray(operations)
    }

    private fun diff(path: String, source: JsonElement, target: JsonElement, operations: MutableList<JsonElement>) {
        if (source == target) {
            return
        }
        if (source is JsonObject && target is JsonObject) {
            for ((name, value) in source) {
                val childPath = path + "/" + escape(name)
                val targetValue = target[name]
                if (targetValue == null) {
                    operations.add(operation("remove", childPath, null))
                } else {
                    diff(childPath, value, targetValue, operations)
                }
            }
            for ((name, value) in target) {
                if (!source.containsKey(name)) {
                    operations.add(operation("add", path + "/" + escape(name), value))
                }
            }
        } else {
            operations.add(operation("replace", path, target))
        }
    }

    /** A JSON Pointer reference token: "~" becomes "~0" and "/" becomes "~1". */
    private fun escape(name: String): String = name.replace("~", "~0").replace("/", "~1")

    private fun operation(op: String, path: String, value: JsonElement?): JsonObject {
        val members = LinkedHashMap<String, JsonElement>()
        members["op"] = JsonPrimitive(op)
        members["path"] = JsonPrimitive(path)
        if (value != null) {
            members["value"] = value
        }
        return JsonObject(members)
    }
}
