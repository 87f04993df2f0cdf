/*
 * Holds one server-sent event, with value equality over all five fields. toString writes each
 * non-null field in wire form through appendField, one "name: line" entry per line of the value.
 */
package sse

class SseEvent(val data: String?, val eventType: String?, val eventId: String?, val retryMillis: Long?, val comment: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SseEvent) return false

        if (data != other.data) return false
        if (eventType != other.eventType) return false
        if (eventId != other.eventId) return false
        if (retryMillis != other.retryMillis) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null data, matching the other fields.
        var result = data.hashCode()
        result = 31 * result + (eventType?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (retryMillis?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.appendField("event", eventType)
        sb.appendField("data", data)
        sb.appendField("id", eventId)
        sb.appendField("retry", retryMillis)
        // An empty name yields lines starting with ": ", which is the SSE comment syntax.
        sb.appendField("", comment)
        return sb.toString()
    }
}
