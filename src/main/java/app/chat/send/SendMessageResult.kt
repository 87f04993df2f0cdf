package app.chat.send

/**
 * Outcome of sending a chat text: sent, or refused before sending because the trimmed text is
 * longer than the limit or blank.
 */
enum class SendMessageResult {
    Sent,
    TooLong,
    Empty,
}
