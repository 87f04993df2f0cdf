/*
 * Failure state of an archive fetch, carrying the throwable for the error handler.
 */
package app.support

data class Error(
    val throwable: Throwable
) : ParcelLockerState()
