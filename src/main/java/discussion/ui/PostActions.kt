/*
 * Groups six post-list callbacks, one taking no argument and five taking a string, into one
 * data-class value.
 */
package discussion.ui

data class PostActions(
    val onBottomReached: () -> Unit,
    val onThumbDownClick: (String) -> Unit,
    val onThumbUpClick: (String) -> Unit,
    val onReplyClick: (String) -> Unit,
    val onRepliesClick: (String) -> Unit,
    val onUrlClick: (String) -> Unit
) {
    // Hash and text list onBottomReached last, unlike the constructor.
    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold, so field order changes the result; equals still
        // comes from the data class over the same six fields, so equal values keep equal hashes.
        var result = onThumbDownClick.hashCode()
        result = result * 31 + onThumbUpClick.hashCode()
        result = result * 31 + onReplyClick.hashCode()
        result = result * 31 + onRepliesClick.hashCode()
        result = result * 31 + onUrlClick.hashCode()
        return result * 31 + onBottomReached.hashCode()
    }

    override fun toString(): String =
        "PostActions(onThumbDownClick=" + onThumbDownClick + ", onThumbUpClick=" + onThumbUpClick +
                ", onReplyClick=" + onReplyClick + ", onRepliesClick=" + onRepliesClick +
                ", onUrlClick=" + onUrlClick + ", onBottomReached=" + onBottomReached + ")"
}
