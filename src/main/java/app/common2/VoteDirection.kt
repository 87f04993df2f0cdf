package app.common2

/**
 * Which thumb the user pressed on a discussion post: UP for thumb-up, DOWN for thumb-down.
 */
enum class VoteDirection(val isUpVote: Boolean) {
    UP(true),
    DOWN(false),
}
