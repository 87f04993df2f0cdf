package verifyresult

import app.resourcestate.ResourceStateBase

/**
 * Outcome of loading the customer age verification: still loading, loaded with its content, or
 * failed. VerifyAgeMapper turns each one into the screen's content state (empty, success, error).
 */
sealed interface VerifyAgeResult

/** The verification is loading; the content goes back to its empty state. */
data object VerifyAgeLoading : VerifyAgeResult

/** The loaded verification content, shown as the success state. */
data class VerifyAgeSuccess(val data: Any) : VerifyAgeResult

/** The load failed with [error], shown as the error state. */
data class VerifyAgeError(val error: ResourceStateBase) : VerifyAgeResult
