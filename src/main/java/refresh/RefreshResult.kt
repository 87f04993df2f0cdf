package refresh

/**
 * Outcome of a session refresh: UNRECOVERABLE_FAILURE means the refresh token can never succeed
 * again, FAILURE may be transient.
 */
enum class RefreshResult {
    SUCCESS,
    FAILURE,
    UNRECOVERABLE_FAILURE,
}
