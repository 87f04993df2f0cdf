package app.session.continuation

/**
 * Progress of the one-time maps initialization that [MapsInitializer] tracks.
 */
enum class ChatDetailViewModel {
    UNINITIALIZED,
    INITIALIZING,
    SUCCESS,
    FAILURE,
}
