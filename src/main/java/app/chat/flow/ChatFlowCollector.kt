/*
 * Forwards each upstream value to a downstream collector using one of many fixed transformations,
 * chosen by the integer kind given at construction. Most kinds either take a field out of a Pair's
 * first element, let a value through only when its type or state matches, or emit a constant.
 * Kinds 6 to 9 rewrite a conversation list: they add date headers, add time-and-status rows,
 * assign group positions and enable only the latest choices. The only state is the two constructor
 * fields, so each emit call is handled on its own. A value of the wrong shape fails a cast and
 * throws ClassCastException back to the emitter.
 */
package app.chat.flow

import app.chat.data.SuccessState
import app.mvi.ConfirmIntent
import app.mvi.SuccessResult
import app.flow24.DetailWriteReviewViewState
import cz.pridador.base.api.chat.api.model.data.ConversationItem
import cz.pridador.base.api.chat.api.model.data.InputState
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.datetime.daysUntil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Any kind outside 0 to 28 falls to the final else branch, which expects a Pair whose second
 * element is a DetailWriteReviewViewState.
 */
class ChatFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 read only the Pair's first element and cast it without a check, so the
            // value must already carry the matching intent subtype.
            0 -> { downstream.emit(((value as Pair<*, *>).first as ExplanationPriceIntent.OnBuyClicked).action) }
            1 -> { downstream.emit(((value as Pair<*, *>).first as ExplanationPriceIntent.OnNavigationClicked).reference) }
            2 -> {
                // Any other resource state is dropped without emitting anything, so downstream
                // sees only successes.
                if (value is ResourceState.Success<*>) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val authorization = value as Authorization<*>
                // Both Authorized and Unauthorized emit their data, so downstream cannot tell
                // which authorization state the value came from.
                when (authorization) {
                    is Authorization.Authorized -> {
                        downstream.emit(authorization.data)
                    }
                    is Authorization.Unauthorized -> {
                        downstream.emit(authorization.data)
                    }
                }
            }
            4 -> { downstream.emit(ConfirmIntent(value as InputState)) }
            5 -> {
                // The cast checks only that the value is a List; the element type is not checked.
                val list = value as List<*>
                downstream.emit(ConfirmIntent(list))
            }
            6 -> {
                // Put a date header before the first message of each day
                val items = value as List<ConversationItem>
                // prev keeps the local date of the last Message seen; non-message items leave it
                // unchanged, so a day's header is not repeated after them.
                var prev: LocalDate? = null
                var result: List<ConversationItem> = emptyList()
                for (item in items) {
                    if (item is Message) {
                        // Dates come from the device's current time zone, so the same timestamps
                        // can fall on different days on devices in different zones.
                        val key: LocalDate = item.timestamp.toLocalDateTime(TimeZone.currentSystemDefault()).date
                        val extras: MutableList<ConversationItem> = mutableListOf()
                        // Example: messages at 23:50 and 00:10 local time each get a Date header,
                        // while two messages on the same day get a single header before the first
                        // one.
                        if (prev == null || prev.compareTo(key) != 0) {
                            extras.add(ConversationItem.Date(item.timestamp))
                        }
                        extras.add(item)
                        // Each + builds a new list, so the work grows with the square of the list
                        // length.
                        result = result + extras
                        prev = key
                    } else {
                        result = result + item
                    }
                }
                downstream.emit(result)
            }
            7 -> {
                // The last message of a group and a failed message are followed by their time and status
                val items = value as List<ConversationItem>
                var result: List<ConversationItem> = emptyList()
                for (elem in items) {
                    // A SINGLE or LAST message, or any message whose send status is Error, is
                    // followed by one TimeAndStatus row. The branches exclude each other, so no
                    // message gets two. Example: [FIRST, MIDDLE with Error, LAST] becomes [FIRST,
                    // MIDDLE, status, LAST, status].
                    result = result + if (elem is Message && (elem.position == Message.Companion.GroupPosition.SINGLE || elem.position == Message.Companion.GroupPosition.LAST)) listOf(elem, ConversationItem.TimeAndStatus(elem.senderType, elem.sendStatus, elem.timestamp)) else if (elem is Message && elem.sendStatus is Message.Companion.SendStatus.Error) listOf(elem, ConversationItem.TimeAndStatus(elem.senderType, elem.sendStatus, elem.timestamp)) else listOf(elem)
                }
                downstream.emit(result)
            }
            8 -> {
                // Split runs of messages by sender and time, then mark each message's position in its group
                val items = value as List<ConversationItem>
                // Consecutive Messages go into one part, and each non-message item gets its own
                // part. Example: [M, M, Date, M] becomes [[M, M], [Date], [M]]. Every part starts
                // with one item, so first() on a part never fails.
                val parts: ArrayList<MutableList<ConversationItem>> = ArrayList()
                for (item in items) {
                    if (parts.isNotEmpty() && parts.last().first() is Message && item is Message) {
                        parts.last().add(item)
                    } else {
                        parts.add(mutableListOf(item))
                    }
                }
                val flattened: ArrayList<ConversationItem> = ArrayList()
                for (part in parts) {
                    if (part.first() !is Message) {
                        flattened.addAll(part)
                    } else {
                        val bySender: ArrayList<MutableList<Message>> = ArrayList()
                        for (item in part) {
                            val message = item as Message
                            // Starts a new group whenever the sender type changes from that of the
                            // group's first message.
                            if (bySender.isNotEmpty() && bySender.last().first().senderType == message.senderType) {
                                bySender.last().add(message)
                            } else {
                                bySender.add(mutableListOf(message))
                            }
                        }
                        val byMinute: ArrayList<MutableList<Message>> = ArrayList()
                        for (group in bySender) {
                            val chunks: ArrayList<MutableList<Message>> = ArrayList()
                            for (message in group) {
                                // Splits where daysUntil, measured from the chunk's first message
                                // in the system time zone, is not zero, so a group never spans a
                                // local day boundary.
                                if (chunks.isNotEmpty() && chunks.last().first().timestamp.daysUntil(message.timestamp, TimeZone.currentSystemDefault()) == 0) {
                                    chunks.last().add(message)
                                } else {
                                    chunks.add(mutableListOf(message))
                                }
                            }
                            byMinute.addAll(chunks)
                        }
                        val byWindow: ArrayList<MutableList<Message>> = ArrayList()
                        for (group in byMinute) {
                            val chunks = ArrayList<MutableList<Message>>()
                            for (message in group) {
                                // Each message is compared with the chunk's first message, not the
                                // previous one. Example: 12:00, 12:04 and 12:06 give [12:00,
                                // 12:04] and [12:06]. The check has no lower bound, so a message
                                // stamped earlier than the chunk start also joins.
                                if (chunks.isNotEmpty() && chunks.last().first().timestamp + 5L.toDuration(DurationUnit.MINUTES) >= message.timestamp) {
                                    chunks.last().add(message)
                                } else {
                                    chunks.add(mutableListOf(message))
                                }
                            }
                            byWindow.addAll(chunks)
                        }
                        for (group in byWindow) {
                            for ((index, message) in group.withIndex()) {
                                // Example: a group of three gives FIRST, MIDDLE and LAST, and a
                                // group of one gives SINGLE. The computed position replaces
                                // whatever position the message carried on input.
                                val position = if (group.size == 1) Message.Companion.GroupPosition.SINGLE else if (index == 0) Message.Companion.GroupPosition.FIRST else if (index == group.lastIndex) Message.Companion.GroupPosition.LAST else Message.Companion.GroupPosition.MIDDLE
                                flattened.add(message.copy(position, message.sendStatus))
                            }
                        }
                    }
                }
                downstream.emit(flattened)
            }
            9 -> {
                val items = value as List<ConversationItem>
                // Only a Choices item at the very last index stays enabled, and every earlier
                // Choices item is disabled. An empty list is emitted empty.
                val marked = items.mapIndexed({ index, it
                    -> if (it is Message.Choices) it.copy(enabled = index == items.lastIndex) else it
                })
                downstream.emit(marked)
            }
            10 -> {
                val parts = value as List<Message>
                downstream.emit(SuccessState(parts))
            }
            11 -> {
                // When authorizedOrNull gives null or the user info has no email, the Elvis
                // operator substitutes an empty string, so downstream never receives null here.
                val email = (value as Authorization<*>).authorizedOrNull<AuthUserWeb>()?.userInfo?.email ?: ""
                downstream.emit(email)
            }
            12 -> {
                val intent = (value as Pair<*, *>).first
                // Kinds 12 to 19 pass the whole Pair through unchanged only when its first element
                // is the named intent subtype. Kinds 12 and 14 filter on the same subtype.
                if (intent is VerifiedUserPaymentInfoIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            13 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is VerifiedUserPaymentInfoIntent.OnRetryClicked) {
                    downstream.emit(value)
                }
            }
            14 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is VerifiedUserPaymentInfoIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            15 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is VerifiedUserPaymentInfoIntent.OnInfoClicked) {
                    downstream.emit(value)
                }
            }
            16 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is VerifiedUserPaymentInfoIntent.OnContinueClicked) {
                    downstream.emit(value)
                }
            }
            17 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is VerifiedUserPaymentInfoIntent.OnDescriptionExpandClicked) {
                    downstream.emit(value)
                }
            }
            18 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is VerifiedUserPaymentInfoIntent.OnDescriptionContractClicked) {
                    downstream.emit(value)
                }
            }
            19 -> {
                val intent = (value as Pair<*, *>).first
                if (intent is VerifiedUserPaymentInfoIntent.OnSheetClosed) {
                    downstream.emit(value)
                }
            }
            20 -> {
                val intent = (value as Pair<*, *>).first
                // Kinds 20 to 23 cast without checking, so they need input already filtered to the
                // matching intent subtype; any other intent throws ClassCastException.
                downstream.emit((intent as VerifiedUserPaymentInfoIntent.OnViewInitialized).params)
            }
            21 -> {
                // Kind 21 differs from 20 by reading the intent from a Pair nested as the outer
                // Pair's second element.
                val inner = (value as Pair<*, *>).second as Pair<*, *>
                val intent = inner.first
                downstream.emit((intent as VerifiedUserPaymentInfoIntent.OnViewInitialized).params)
            }
            22 -> {
                val intent = (value as Pair<*, *>).first
                downstream.emit((intent as VerifiedUserPaymentInfoIntent.OnInfoClicked).appAction)
            }
            23 -> {
                val intent = (value as Pair<*, *>).first
                downstream.emit((intent as VerifiedUserPaymentInfoIntent.OnContinueClicked).appAction)
            }
            // Kinds 24 and 25 ignore the value and only turn each upstream emission into a fixed
            // boolean.
            24 -> { downstream.emit(true) }
            25 -> { downstream.emit(false) }
            26 -> {
                // Kinds 26 and 28 use the same condition and let the Pair through only when the
                // review content state is SuccessResult.
                if (((value as Pair<*, *>).second as DetailWriteReviewViewState).contentState is SuccessResult) {
                    downstream.emit(value)
                }
            }
            27 -> {
                // This is the complement of the else branch: a null or false submitRatingOnly
                // passes here, and only true passes there.
                if (((value as Pair<*, *>).second as DetailWriteReviewViewState).submitRatingOnly != true) {
                    downstream.emit(value)
                }
            }
            28 -> {
                if (((value as Pair<*, *>).second as DetailWriteReviewViewState).contentState is SuccessResult) {
                    downstream.emit(value)
                }
            }
            else -> {
                if (((value as Pair<*, *>).second as DetailWriteReviewViewState).submitRatingOnly == true) {
                    downstream.emit(value)
                }
            }
        }
    }
}
