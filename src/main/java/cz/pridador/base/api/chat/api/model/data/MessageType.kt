/*
 * Maps wire strings to message types case-insensitively, so "RICHTEXT" gives RichText, and any
 * string matching no entry falls back to Unknown.
 */
package cz.pridador.base.api.chat.api.model.data

enum class MessageType(val value: String) {
  Text("text"),
  RichText("richText"),
  Choice("choice"),
  Choices("choices"),
  End("end"),
  Event("event"),
  AllowTextInput("allowTextInput"),
  Unknown("");

  companion object {
    operator fun invoke(value: String): MessageType =
      entries.firstOrNull { it.value.lowercase() == value.lowercase() } ?: Unknown
  }
}
