/*
 * Maps raw message-type strings from the API to enum entries, with Unknown as the fallback.
 */
package cz.pridador.base.api.alzee.api.model.data

enum class MessageType(val value: String) {
    Text("text"),
    RichText("richText"),
    Choice("choice"),
    Choices("choices"),
    End("end"),
    Event("event"),
    Unknown("");

    companion object {
        operator fun invoke(value: String): MessageType {
            val normalized = value.lowercase()
            // Both sides are lowercased, so "RICHTEXT" matches RichText; a string matching no
            // entry returns Unknown instead of throwing.
            return entries.firstOrNull { it.value.lowercase() == normalized } ?: Unknown
        }
    }
}
