package app.chat

/**
 * An item of a chat list whose [content] is what IntentMapper (case 8) passes on for each item, in
 * list order. Its callers only read the content, so its type is left open.
 */
interface ChatItem {
    val content: Any?
}
