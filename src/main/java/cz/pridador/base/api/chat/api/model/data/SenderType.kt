/*
 * Parses sender names case-insensitively into four kinds; unlike the other parsers here, an
 * unrecognised name throws IllegalArgumentException instead of yielding a fallback.
 */
package cz.pridador.base.api.chat.api.model.data

enum class SenderType {
  Chatbot, User, Vendor, Agent;

  companion object {
    operator fun invoke(value: String): SenderType =
      when (value.lowercase()) {
        "chatbot" -> Chatbot
        "user"    -> User
        "vendor"  -> Vendor
        "agent"   -> Agent

        else -> throw IllegalArgumentException("Unknown type of sender type: $value")
      }
  }
}
