/*
 * Defines three serializable chat message variants (a single choice, a list of choices, and
 * formatted text) that share sender, timestamp, icon, send status and group position through the
 * sealed base. Each variant builds its id from content, sender and timestamp but not from position
 * or send status, so the base copy can reassign those two and keep the id the same.
 */
package cz.pridador.base.api.chat.api.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
sealed class Message : ConversationItem() {

    abstract val icon: String?
    abstract val sendStatus: SendStatus
    abstract override val id: String
    abstract val position: GroupPosition
    abstract val senderType: SenderType

    @Serializable
    data class Choice(
        val value: ChoiceWrapper,
        override val senderType: SenderType,
        override val timestamp: Instant,
        override val icon: String?,
        override val sendStatus: SendStatus,
        override val position: GroupPosition = GroupPosition.SINGLE,
    ) : Message() {
        /**
         * The fields are joined with "||". Two identical choices from the same sender at the same
         * instant therefore get equal ids.
         */
        override val id: String = "$value||$senderType||$timestamp"
    }

    @Serializable
    data class Choices(
        val value: List<ChoiceWrapper>,
        override val senderType: SenderType,
        override val timestamp: Instant,
        override val icon: String?,
        override val sendStatus: SendStatus,
        override val position: GroupPosition = GroupPosition.SINGLE,
        val enabled: Boolean = true
    ) : Message() {
        /**
         * joinToString uses its default ", " separator, so wrappers a and b give "a, b||…".
         * Because enabled is part of the id, changing it produces a new id.
         */
        override val id: String =
            value.joinToString { it.toString() } + "||" + senderType + "||" + timestamp + "||" + enabled
    }

    @Serializable
    data class Text(
        val value: TextToBeFormatted,
        override val senderType: SenderType,
        override val timestamp: Instant,
        override val icon: String?,
        override val sendStatus: SendStatus,
        override val position: GroupPosition = GroupPosition.SINGLE,
    ) : Message() {
        /**
         * Text ids follow the same "||" scheme as Choice, so they depend on how TextToBeFormatted
         * renders as a string.
         */
        override val id: String = "$value||$senderType||$timestamp"
    }

    companion object {
        @Serializable
        sealed class SendStatus {
            @Serializable
            data object Delivered : SendStatus() {
                override fun toString(): String {
                    return "Delivered"
                }
            }

            @Serializable
            data class Error(val id: String) : SendStatus()

            @Serializable
            data object Read : SendStatus() {
                override fun toString(): String {
                    return "Read"
                }
            }

            @Serializable
            data object Sending : SendStatus() {
                override fun toString(): String {
                    return "Sending"
                }
            }

            @Serializable
            data object Sent : SendStatus() {
                override fun toString(): String {
                    return "Sent"
                }
            }
        }

        /**
         * Every message variant defaults to SINGLE unless another position is passed in.
         */
        enum class GroupPosition {
            FIRST,
            MIDDLE,
            LAST,
            SINGLE
        }
    }

    /**
     * Dispatches on the concrete subtype and returns a copy of that same type. Value, timestamp
     * and icon are carried over unchanged.
     */
    fun copy(position: GroupPosition, sendStatus: SendStatus): Message {
        // senderType is passed explicitly so the data class copy is chosen over this overload
        return when (this) {
            is Choice -> copy(senderType = senderType, sendStatus = sendStatus, position = position)
            is Choices -> copy(senderType = senderType, sendStatus = sendStatus, position = position)
            is Text -> copy(senderType = senderType, sendStatus = sendStatus, position = position)
        }
    }
}
