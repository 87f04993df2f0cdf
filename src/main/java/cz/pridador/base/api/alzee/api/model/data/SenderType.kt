/*
 * Parses a raw sender string into a SenderType.
 */
package cz.pridador.base.api.alzee.api.model.data

enum class SenderType {
    Chatbot, User, Vendor, Agent;

    companion object {
        operator fun invoke(value: String): SenderType {
            // Matching ignores case, so "AGENT" gives Agent, but any other value throws
            // IllegalArgumentException, which callers must handle.
            return when (value.lowercase()) {
                "user" -> User
                "agent" -> Agent
                "vendor" -> Vendor
                "chatbot" -> Chatbot
                else -> throw IllegalArgumentException("Unknown type of sender type: $value")
            }
        }
    }
}
