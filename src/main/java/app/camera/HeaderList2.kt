/*
 * Stores entries for three separate uses. Header lines are added through HeaderChecks and removed
 * as name/value pairs. Entries added as "name=value" strings are copied into a HeaderValues.
 * HandlerEntry records are searched by data class. The kind value sets the starting capacity and
 * how toString renders the list.
 */
package app.camera

import app.handler.DataHandler
import app.handler.HandlerEntry
import app.http.HeaderChecks
import app.http.HeaderValues

class HeaderList2(val kind: Int) {
    val entries: ArrayList<Any?>

    init {
        // Kind 1 reserves room for 20 entries; every other kind starts with the default capacity.
        entries = if (kind != 1) ArrayList() else ArrayList(20)
    }

    fun addHeader(name: String, value: String?) {
        HeaderChecks.checkName(name)
        HeaderChecks.addLine(this, name, value)
    }

    fun addEntry(value: Any?, name: String?) {
        entries.add("$name=$value")
    }

    fun build(): HeaderValues {
        val values = entries.toArray(arrayOfNulls<String>(0))
        return HeaderValues(values)
    }

    @Synchronized
    fun findHandler(type: Class<*>): DataHandler? {
        val size = entries.size
        for (i in 0 until size) {
            val entry = entries[i] as HandlerEntry
            // The first entry whose dataClass is a supertype of type wins, so insertion order sets
            // priority.
            if (entry.dataClass.isAssignableFrom(type)) {
                return entry.handler
            }
        }
        return null
    }

    fun removeHeader(name: String) {
        var i = 0
        while (i < entries.size) {
            // Entries are stored as name/value pairs.
            if (name.equals(entries[i] as String, ignoreCase = true)) {
                entries.removeAt(i)
                entries.removeAt(i)
                // Stepping back two cancels the +2 below, so the pair that shifted into index i is
                // tested next; removing "a" from [a, 1, b, 2] leaves [b, 2] and re-tests index 0.
                i -= 2
            }
            i += 2
        }
    }

    override fun toString(): String {
        // Only kind 0 prints its entries.
        return if (kind != 0) super.toString() else entries.toString()
    }
}
