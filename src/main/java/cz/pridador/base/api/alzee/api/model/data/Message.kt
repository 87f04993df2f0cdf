/*
 * Models chat messages as a serializable sealed hierarchy of three kinds: plain text, a list of
 * choices, and a single choice. Each kind carries a sender, timestamp, icon, send status and
 * grouping position. Every subtype builds its id from its content, sender and timestamp. The base
 * copy lets callers change position and status without knowing the concrete subtype.
 */
package cz.pridador.base.api.alzee.api.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
sealed class Message : ConversationItem() {
    abstract val senderType: SenderType

    abstract override val id: String

    abstract val icon: String?

    abstract val sendStatus: SendStatus

    abstract val position: GroupPosition

    /**
     * Dispatches to the data-class copy of the concrete subtype, so the result keeps its subtype,
     * content, timestamp and icon, and only position and sendStatus change; the when is exhaustive
     * over the sealed subtypes, so a new subtype needs a branch here.
     */
    fun copy(
        position: GroupPosition,
        sendStatus: SendStatus,
    ): Message {
        return when (this) {
            is Text ->
                copy(
                    senderType = senderType,
                    position = position,
                    sendStatus = sendStatus,
                )

            is Choices ->
                copy(
                    senderType = senderType,
                    position = position,
                    sendStatus = sendStatus,
                )

            is Choice ->
                copy(
                    senderType = senderType,
                    position = position,
                    sendStatus = sendStatus,
                )
        }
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
         * Because id is a body property derived from value, senderType and timestamp, a copy that
         * changes only position or status keeps the same id.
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
        val enabled: Boolean = true,
    ) : Message() {
        /**
         * Choices are joined with joinToString's default ", " separator, so two choices give "A,
         * B||sender||time"; enabled is not part of the id.
         */
        override val id: String = "${value.joinToString { it.toString() }}||$senderType||$timestamp"
    }

    @Serializable
    data class Choice(
        val value: ChoiceWrapper,
        override val senderType: SenderType,
        override val timestamp: Instant,
        override val icon: String?,
        override val sendStatus: SendStatus,
        override val position: GroupPosition = GroupPosition.SINGLE,
    ) : Message() {
        override val id: String = "$value||$senderType||$timestamp"
    }

    companion object {
        /**
         * All three subtypes default to SINGLE.
         */
        enum class GroupPosition {
            FIRST, MIDDLE, LAST, SINGLE
        }

        @Serializable
        sealed class SendStatus {
            @Serializable
            data object Sending : SendStatus()

            @Serializable
            data class Error(val id: String) : SendStatus()

            @Serializable
            data object Sent : SendStatus()

            @Serializable
            data object Delivered : SendStatus()

            @Serializable
            data object Read : SendStatus()
        }
    }
}
