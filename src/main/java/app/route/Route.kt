/*
 * Route holds a path, positional params, query pairs and a presentation style, renders them into a
 * URL string and travels through Android Parcels. CREATOR rebuilds a Route by reading the parcel
 * in exactly the order writeToParcel writes it, so the two must change together.
 */
package app.route

import android.os.Parcel
import android.os.Parcelable
import maputils.normalizeQueries

data class Route(
    val path: String,
    val params: List<String> = emptyList(),
    val queries: Map<String, String> = emptyMap(),
    val type: PresentationStyle,
) : Parcelable {
    /**
     * Example: path "a", params ["b","c"] and queries that normalizeQueries returns as {x=1} give
     * "a/b/c?x=1"; with no params and no normalized queries only the path is returned.
     */
    fun buildUrl(): String = buildString {
        append(path)
        if (params.isNotEmpty()) {
            append("/")
        }
        append(params.joinToString("/"))
        if (normalizeQueries(queries).isNotEmpty()) {
            append("?")
        }
        append(normalizeQueries(queries).toList().joinToString("&") { (k, v) ->
            "$k=$v"
        })
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeStringList(params)
        // The pair count goes first so createFromParcel knows how many key/value reads to make.
        dest.writeInt(queries.size)
        queries.toList().forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
        }
        dest.writeString(type.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Route> = object : Parcelable.Creator<Route> {
            // Reads the fields back in the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): Route {
                // requireNotNull throws IllegalArgumentException if the parcel holds null where a
                // value was expected.
                val path = requireNotNull(parcel.readString())
                val params = requireNotNull(parcel.createStringArrayList())
                val size = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were written.
                val queries = LinkedHashMap<String, String>(size)
                repeat(size) {
                    queries[requireNotNull(parcel.readString())] = requireNotNull(parcel.readString())
                }
                // valueOf throws IllegalArgumentException if the stored name matches no
                // PresentationStyle constant.
                val type = PresentationStyle.valueOf(requireNotNull(parcel.readString()))
                return Route(path, params, queries, type)
            }

            override fun newArray(size: Int): Array<Route?> = arrayOfNulls(size)
        }
    }
}
