package chatrepository

/**
 * The chat as a repository; app.chat.ChatViewModel is the implementation. It overrides no member
 * of this type (its one override, the unread count, belongs to unread.UnreadCountProvider), so no
 * member is declared here.
 */
interface ChatRepository
