package app.marker3

/**
 * The result of an operation that ended with [value]: the case beside [EmptyResult] and [ErrorResult]
 * (a result receiver is sent `Success(Unit)`; readers take `.value` after an `is Success` check).
 */
data class Success(
    val value: Any?
) : Tagged
